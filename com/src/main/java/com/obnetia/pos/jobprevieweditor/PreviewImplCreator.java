/*
 * Static factory that returns a Preview built by PreviewCreator; the private constructor prevents
 * instances.
 */
package com.obnetia.pos.jobprevieweditor;

import com.obnetia.pos.jobprevieweditor.preview.util.PreviewCreator;

public class PreviewImplCreator
{
    public static Preview getPreview()
    {
        return PreviewCreator.createPreview();
    }

    private PreviewImplCreator()
    {
    }
}
