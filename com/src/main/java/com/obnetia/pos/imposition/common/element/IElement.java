package com.obnetia.pos.imposition.common.element;

/**
 * Marks the elements drawn in an imposition layout (sheets and pages).
 */
public interface IElement
{
}
