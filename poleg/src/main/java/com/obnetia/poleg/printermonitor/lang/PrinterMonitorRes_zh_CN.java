/*
 * Simplified Chinese text table for printer monitor messages, using the same keys and status codes
 * as the other language tables. Drum codes 1 and 2 share one text, and so do 3 and 4.
 */
package com.obnetia.poleg.printermonitor.lang;

import com.obnetia.pos.utilities.resourcebundle.ExtResourceBundle;

 public class PrinterMonitorRes_zh_CN extends ExtResourceBundle {

    /**
     * Runtime type is String[][], so only String values can be stored in it without an
     * ArrayStoreException.
     */
    static final Object[][] contents = new String[][]
    {
        {"DrumStatus0", "就绪"},
        {"DrumStatus1", "尽快更改"},
        {"DrumStatus2", "尽快更改"},
        {"DrumStatus3", "立即更改"},
        {"DrumStatus4", "立即更改"},

        {"TrimmerHeader", "方形折叠剪裁器"},
        {"GBC_Punch", "GBC 打孔"},
        {"Punch", "打孔"},
        {"TrimmerDustBoxStatus", "剪裁器集尘箱"},
        {"TrimmerDustBoxStatus0", "就绪"},
        {"TrimmerDustBoxStatus1", "已满"},
        {"TrimmerDustBoxStatus4", "未就位"},
        
        {"CoilPunchDustBoxStatus", "螺旋打孔集尘箱"},
        {"CoilPunchDustBoxStatus0", "就绪"},
        {"CoilPunchDustBoxStatus1", "几乎已满"},
        {"CoilPunchDustBoxStatus2", "已满"},
        {"CoilPunchDustBoxStatus3", "未就位"},
        {"CoilPunchDustBoxStatus4", "损坏"},
        
        {"HCS_StackFull", "HCS 堆叠器纸盒已满"},
    };

    /**
     * Hands out the same static array on every call rather than a copy.
     */
    @Override
    public Object[][] getContents(){return contents;}

}
