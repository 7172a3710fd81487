package com.obnetia.pos.imposition.common.layout;

/**
 * A constraint that leaves the component where it is: ImpositionLayout does not position it.
 */
public class ImpositionConstraints implements IImpositionConstraint
{
}
