/*
 * Chains job validators: each link checks the job with its own isValid and hands on to the next
 * link only when that check passes, so the first failing link decides the result. addChain appends
 * a link to the tail by recursion. featureName and docBean are static, so every subclass and
 * instance shares them.
 */
package com.obnetia.pos.jobprogrammingapp;

import com.obnetia.spire.spireutils.docmanager.DefeatureDocBean;
import com.obnetia.spire.spireutils.docmanager.DocManager;

public abstract class AbstractValidatorChain
{
    protected static String featureName = "";

    private AbstractValidatorChain nextChain = null;

    protected static DefeatureDocBean docBean = (DefeatureDocBean)DocManager.GetDocBean("DEFEATURE");

    //-------------------------------------------------------------------------
    // addChain(AbstractValidatorChain next)
    //-------------------------------------------------------------------------
    public void addChain(AbstractValidatorChain next)
    {
        // Example: a.addChain(b) then a.addChain(c) walks past b and gives the order a, b, c.
        if (nextChain == null)
            nextChain = next;
        else
            nextChain.addChain(next);
    }

    //-------------------------------------------------------------------------
    // isJobValid(JobData jobData, JTModel model)
    //-------------------------------------------------------------------------
    public final boolean isJobValid(JobData jobData, JTModel model)
    {
        // Short-circuits, so links after a failing one are never asked.
        if (!isValid(jobData, model))
            return false;

        if (nextChain != null)
            return nextChain.isJobValid(jobData, model);
        else
            return true;
    }

    //-------------------------------------------------------------------------
    // isValid(JobData jobData, JTModel model)
    //-------------------------------------------------------------------------
    protected abstract boolean isValid(JobData jobData, JTModel model);

    //-------------------------------------------------------------------------
    // getProblematicFeatureName()
    //-------------------------------------------------------------------------
    protected String getProblematicFeatureName()
    {
        // Because featureName is static, this returns whichever value any subclass stored last.
        return featureName;
    }
}
