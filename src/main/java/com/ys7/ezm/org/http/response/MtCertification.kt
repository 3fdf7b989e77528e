/*
 * Models a corporation's certification data, passes it between Android components as a Parcelable,
 * and decides whether the data is complete enough to submit. The no-argument constructor builds an
 * empty record with nulls, -1 for audit_status and corp_type, and 0 for updated_at. writeToParcel
 * and the Parcel constructor handle the sixteen fields by position, so both must keep the same
 * order and types.
 */
package com.ys7.ezm.org.http.response

import android.os.Parcel
import android.os.Parcelable

data class MtCertification(
    var id: String ?,//认证主键id
    var corp_id: String?,//公司主键id
    var corp_name: String?,//公司名称
    var  audit_status: Int,//认证状态
    var  corp_industry: String?,

    var  corp_city: String?,//公司所在城市
    var  corp_type: Int,

    var  corp_license_pic: String?,//营业执照图片
    var  corp_license: String?,//营业执照注册号
    var corp_license_name :String ?,//营业执照名称

    var  certificate_incumbency: String?,//任职证明或授权委托书图片

    var  corp_representative: String?,

    var  corp_address: String?,

    var  card_type: String?,

    var  remark: String?,

    var  updated_at: Long

) :Parcelable{
    var canSubmit = false;
    /**
     * Requires each listed field to be non-null and non-blank. Enterprises (type 1) also need
     * corp_representative, while types 2 and 4 do not. Any other corp_type, including -1 from the
     * empty constructor, returns false. Example: type 2 with a blank corp_representative passes,
     * but type 1 with the same data fails.
     */
    fun canSubmit():Boolean{
        if(corp_type == CORP_TYPE_ES){ //企业
            return !corp_license_pic.isNullOrBlank()
                    && !corp_license.isNullOrBlank()
                    && !corp_name.isNullOrBlank()
                    && !corp_representative.isNullOrBlank()
                    && !corp_city.isNullOrBlank()
                    && !certificate_incumbency.isNullOrBlank()
        }
        if(corp_type == CORP_TYPE_GOV || corp_type == CORP_TYPE_OTHER){
            return !corp_name.isNullOrBlank()
                    && !corp_city.isNullOrBlank()
                    && !corp_license.isNullOrBlank()
                    && !corp_license_pic.isNullOrBlank()
                    && !certificate_incumbency.isNullOrBlank()
        }
        return false;
    }

    constructor() : this(null,null,
        null,-1,
        null,null,
        -1,null,
        null,null,null,
        null,null,
        null,null,0L){

    }

    /**
     * Reads in exactly the order writeToParcel writes, so moving one read shifts every later value
     * into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(corp_id)
        parcel.writeString(corp_name)
        parcel.writeInt(audit_status)
        parcel.writeString(corp_industry)
        parcel.writeString(corp_city)
        parcel.writeInt(corp_type)
        parcel.writeString(corp_license_pic)
        parcel.writeString(corp_license)
        parcel.writeString(corp_license_name)
        parcel.writeString(certificate_incumbency)
        parcel.writeString(corp_representative)
        parcel.writeString(corp_address)
        parcel.writeString(card_type)
        parcel.writeString(remark)
        parcel.writeLong(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform can find it when rebuilding objects from a Parcel. The type
     * codes here are the values canSubmit compares corp_type against.
     */
    companion object CREATOR : Parcelable.Creator<MtCertification> {
         val CORP_TYPE_ES  =1 //企业
         val CORP_TYPE_GOV = 2//政府单位
         val CORP_TYPE_OTHER  =4//其他单位

        override fun createFromParcel(parcel: Parcel): MtCertification {
            return MtCertification(parcel)
        }

        override fun newArray(size: Int): Array<MtCertification?> {
            return arrayOfNulls(size)
        }
    }
}
