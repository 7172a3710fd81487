/*
 * Exposes the preview data bean held by a preview container.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

import com.obnetia.pos.imposition.impositionpreview.databeans.ImpositionPreviewDataBean;

public interface IPreviewContainer
{
    ImpositionPreviewDataBean getImpositionPreviewDataBean();
}
