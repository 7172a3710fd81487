package com.obnetia.pos.imposition.common.layout;

/**
 * A constraint that ImpositionLayout places a component by.
 */
public interface IImpositionConstraint
{
}
