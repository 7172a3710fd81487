/*
 * Marker interface for preview panels, with no members.
 */
package com.obnetia.pos.imposition.impositionpreview.panels;

public interface IPreviewPanel
{
}
