/*
 * Gives the paper stock and tray position columns their header text from m_resourceBundle. It also
 * republishes the parent's static getReportData under this class, so callers naming this type get
 * the same report rows.
 */
package com.obnetia.poleg.jobprogrammingapp.feature;

import com.obnetia.pos.jobprogrammingapp.JTModel;
import com.obnetia.pos.jobprogrammingapp.JobData;

import java.util.Vector;

public class Spd extends com.obnetia.pos.jobprogrammingapp.feature.Spd
{
    protected String getPaperStockColumnName()
    {
        return m_resourceBundle.getString("Paper_Stock");
    }

    protected String getTrayPositionColumnName()
    {
        return m_resourceBundle.getString("Position");
    }

    public static Vector getReportData(JTModel model, JobData job)
    {
        return com.obnetia.pos.jobprogrammingapp.feature.Spd.getReportData(model, job);
    }

}
