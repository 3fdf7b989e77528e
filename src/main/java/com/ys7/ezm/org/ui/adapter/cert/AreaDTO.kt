/*
 * Builds the province and city lists for the area picker from the bundled province.json asset and
 * finds where the record's stored area sits in them. The stored value has the form
 * "province|city"; loadAreaData splits it, walks every parsed province to fill provinces and the
 * parallel cities lists, and records the matching indices. Only the constructor taking a sensor
 * runs this load; the single-argument one leaves both lists empty and both indices at -1.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.content.Context
import com.google.gson.Gson
import com.ys7.ezm.application.EzmSDK
import com.ys7.ezm.org.entity.JsonBean
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.widget.rv.BaseDto
import org.json.JSONArray
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AreaDTO : BaseDto<MtCertification>{

    constructor(t: MtCertification) : super(t)
    constructor(t: MtCertification, enable: Boolean, sensor: FormSensor?) : this(t) {
        enabled = enable
        this.sensor = sensor
        loadAreaData()
    }

    var sensor: FormSensor? = null
    var enabled = true
    //options1Items 选项1
    var provinces = mutableListOf<String>()

    //options2Items 选项2
    val cities = mutableListOf<MutableList<String>>()

    /**
     * -1 means no match was found; the holder only preselects the picker when both indices are
     * set.
     */
    var provinceIndex = -1
    var cityIndex = -1

    private fun loadAreaData() {
        val jsonStr = readAssetFile(EzmSDK.getContext(), "province.json")
        val jsonBeans = parseJsonBeans(jsonStr)
        val cityStr = getData().corp_city
        val value = cityStr?.split("|")
        var province : String? = null
        var city : String? = null
        // Any value that does not split into exactly two parts leaves province and city null, so
        // neither index can match.
        if (value?.size == 2) {
            province = value[0]
            city = value[1]
        }
        val provinceCount = jsonBeans.size
        if (provinceCount > 0) {
            for (i in 0 until provinceCount) {
                provinces.add(jsonBeans[i].pickerViewText)
                // Matching uses name, while the label stored in provinces comes from
                // pickerViewText.
                if (provinceIndex == -1 && province == jsonBeans[i].name) {
                    provinceIndex = i
                }
                val childListStr = mutableListOf<String>()
                val childCount: Int = jsonBeans[i].cityList.size
                if (childCount > 0) {
                    for (j in 0 until childCount) {
                        val mainChildName: String = (jsonBeans[i].cityList[j] as JsonBean.CityBean).name
                        childListStr.add(mainChildName)
                        // Only the matched province's city list is searched, so cityIndex is the
                        // first position j in that list where the name appears.
                        if (cityIndex == -1 && provinceIndex == i && city == mainChildName) {
                            cityIndex = j
                        }
                    }
                }
                // One list is added per province, even an empty one, so cities[i] lines up with
                // provinces[i].
                cities.add(childListStr)
            }
        }
    }

    private fun readAssetFile(context: Context, fileName: String): String {
        val builder = StringBuilder()
        try {
            val bf = BufferedReader(
                InputStreamReader(
                    context.assets.open(fileName)
                )
            )
            // Lines are joined without separators, which JSON tolerates; on an IOException
            // whatever was appended before the failure is returned.
            for (line in bf.readLines()) {
                builder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    private fun parseJsonBeans(jsonStr : String): ArrayList<JsonBean> {
        val parseData = arrayListOf<JsonBean>()
        // A parse failure is printed and the beans parsed before it are returned, giving short or
        // empty picker lists instead of a crash.
        try {
            val data = JSONArray(jsonStr)
            val gson = Gson()
            val length = data.length()
            if (length > 0) {
                for (i in 0 until length) { //遍历JsonArray
                    val jsonBean = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
                    parseData.add(jsonBean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return parseData
    }

}
