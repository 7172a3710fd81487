/*
 * Holds a fixed placement: four doubles for position and size plus a grid row and column, all set
 * once in a constructor and read back through getters with no range or sign checks.
 */
package com.obnetia.pos.imposition.common.layout;

/**
 * A component's place and size in the layout's base units, and its row and column in the grid.
 */
public class ImpositionFixConstraints implements IImpositionConstraint
{
    private double x;
    private double y;
    private double w;
    private double h;
    private int row;
    private int column;

    /**
     * The short form places the component at row 0, column 0 by chaining to the full constructor.
     */
    public ImpositionFixConstraints(double x, double y, double w, double h)
    {
        this(x, y, w, h, 0, 0);
    }

    public ImpositionFixConstraints(double x, double y, double w, double h, int row, int column)
    {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.row = row;
        this.column = column;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getW()
    {
        return w;
    }

    public double getH()
    {
        return h;
    }

    public int getRow()
    {
        return row;
    }

    public int getColumn()
    {
        return column;
    }
}
