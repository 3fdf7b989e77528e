/*
 * Turns a stream of float readings into a level from 0 to 3 by mapping each reading onto two band
 * schemes and preferring whichever scheme has been steadier lately. It also rates a network sample
 * from 1 to 4 by delay and loss. cal keeps two per-instance histories, so one instance should
 * serve one stream of readings.
 */
package com.pellalio.vcs.util;

import android.util.Log;

import com.pellalio.vcs.bean.UploadInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CalculateUtil {

    /**
     * The GEAR thresholds are public, static and not final, so changing one changes the bands for
     * every instance.
     */
    public static int GEAR_0 = 6;

    public static int GEAR_2 = 26;

    public static int GEAR_1 = 16;

    public static int GEAR_3 = 12;

    public static int GEAR_4 = 22;

    public static int GEAR_5 = 32;

    private static final float DELTA = 6;
    private static final int LIST_CALCULATE_SIZE = 8;

    private boolean log;

    public void enableLog(boolean enable) {
        this.log = enable;
    }

    List<Integer> list1 = new ArrayList<>();
    List<Integer> list2 = new ArrayList<>();

    /**
     * Returns the first reading's origin band, -1 for calls 2 to 7, then a band from call 8 on.
     * Trace: call 8 fills the lists to 8, compares them and trims them to 6; call 9 brings them to
     * 7 and returns -1; call 10 computes again. After the warm-up a real value comes only on every
     * other call. On a tie the origin band wins.
     */
    public int cal(float input) {
        int originIntervalValue = getOriginIntervalValue(input);
        int deltaIntervalValue = getDeltaIntervalValue(input, DELTA);

        if (log) {
            Log.e("RoomClient", "onDownstreamLevel:区间一：" + originIntervalValue + "   区间二：" + deltaIntervalValue);
        }
        list1.add(originIntervalValue);
        list2.add(deltaIntervalValue);

        if (list1.size() == 1) {
            return originIntervalValue;
        }

        if (list1.size() >= LIST_CALCULATE_SIZE) {
            int dispersionOrigin = calculateDispersion(list1);
            int dispersionDelta = calculateDispersion(list2);

            list1.remove(0);
            list2.remove(0);

            list1.remove(0);
            list2.remove(0);

            if (dispersionOrigin <= dispersionDelta) {
                return originIntervalValue;
            } else {
                return deltaIntervalValue;
            }
        }
        return -1;
    }


    /**
     * Bands are [0,6)→0, [6,16)→1, [16,26)→2, otherwise 3. For example, 14 gives 1 and 30 gives 3.
     */
    private int getOriginIntervalValue(float input) {

        //区间一
        if (input < GEAR_0) {
            return 0;
        } else if (input < GEAR_1) {
            return 1;
        } else if (input < GEAR_2) {
            return 2;
        }
        return 3;
    }

    /**
     * Bands are [0,12)→0, [12,22)→1, [22,32)→2, otherwise 3. For example, 14 gives 1, while the
     * origin scheme puts 20 in band 2 and this scheme puts it in band 1.
     */
    private int getDeltaIntervalValue(float orig, float delta) {
        //区间二
        if (orig < GEAR_3) {
            return 0;
        } else if (orig < GEAR_4) {
            return 1;
        } else if (orig < GEAR_5) {
            return 2;
        }
        return 3;
    }

    /**
     * 计算离散度
     *
     * @param data 需要计算离散度的数据组
     * @return 数据组的离散度
     */
    private int calculateDispersion(List<Integer> data) {
        // Sums the absolute steps between neighbours: [1,2,2,0] gives 1+0+2 = 3. Empty and
        // one-element lists give 0.
        int dispersion = 0;
        int count = data.size();
        for (int i = 1; i < count; i++) {
            dispersion += Math.abs(data.get(i) - data.get(i - 1));
        }
        return dispersion;
    }

    /**
     * Here 4 is the best level. The result takes the worse of the two ratings. Example: delay 100
     * gives 3 and loss 0.02 gives 4, so the result is 3. A negative delay gives 0, so the result
     * is 0. Float.parseFloat throws on a null or non-numeric loss string.
     */
    public int calcNetLevel(UploadInfoBean.UploadBean item) {
        int delayTime = item.getDelay();
        float loseRate = Float.parseFloat(item.getLoss_r());

        int delayLevel;
        if (delayTime < 0) {
            delayLevel = 0;
        } else if (delayTime <= 60) {
            delayLevel = 4;
        } else if (delayTime <= 120) {
            delayLevel = 3;
        } else if (delayTime <= 300) {
            delayLevel = 2;
        } else {
            delayLevel = 1;
        }
        int lossLevel;
        if (loseRate <= 0.03) {
            lossLevel = 4;
        } else if (0.03 < loseRate && loseRate <= 0.08) {
            lossLevel = 3;
        } else if (0.08 < loseRate && loseRate <= 0.15) {
            lossLevel = 2;
        } else {
            lossLevel = 1;
        }

        return Math.min(delayLevel, lossLevel);
    }
}
