package com.obnetia.pos.imposition.engine;

import com.obnetia.pos.imposition.Flat;

/**
 * Holds page margins per sheet side, one value for each edge of the front and of the back. Every
 * margin starts at 0 until a setter assigns it.
 */
public class MarginsInfo {
	private double frontUp = 0;
	private double frontDown = 0;
	private double frontLeft = 0;
	private double frontRight = 0;

	private double backUp = 0;
	private double backDown = 0;
	private double backLeft = 0;
	private double backRight = 0;


	/**
	 * Set value of field frontUp.
	 * @param frontUp value to set
	 */
	public void setFrontUp(double frontUp) {
		this.frontUp = frontUp;
	}

	/**
	 * Get value of field frontUp.
	 * @return frontUp
	 */
	public double getFrontUp() {
		return frontUp;
	}

	/**
	 * Set value of field frontDown.
	 * @param frontDown value to set
	 */
	public void setFrontDown(double frontDown) {
		this.frontDown = frontDown;
	}

	/**
	 * Get value of field frontDown.
	 * @return frontDown
	 */
	public double getFrontDown() {
		return frontDown;
	}

	/**
	 * Set value of field frontLeft.
	 * @param frontLeft value to set
	 */
	public void setFrontLeft(double frontLeft) {
		this.frontLeft = frontLeft;
	}

	/**
	 * Get value of field frontLeft.
	 * @return frontLeft
	 */
	public double getFrontLeft() {
		return frontLeft;
	}

	/**
	 * Set value of field frontRight.
	 * @param frontRight value to set
	 */
	public void setFrontRight(double frontRight) {
		this.frontRight = frontRight;
	}

	/**
	 * Get value of field frontRight.
	 * @return frontRight
	 */
	public double getFrontRight() {
		return frontRight;
	}

	/**
	 * Set value of field backUp.
	 * @param backUp value to set
	 */
	public void setBackUp(double backUp) {
		this.backUp = backUp;
	}

	/**
	 * Get value of field backUp.
	 * @return backUp
	 */
	public double getBackUp() {
		return backUp;
	}

	/**
	 * Set value of field backDown.
	 * @param backDown value to set
	 */
	public void setBackDown(double backDown) {
		this.backDown = backDown;
	}

	/**
	 * Get value of field backDown.
	 * @return backDown
	 */
	public double getBackDown() {
		return backDown;
	}

	/**
	 * Set value of field backLeft.
	 * @param backLeft value to set
	 */
	public void setBackLeft(double backLeft) {
		this.backLeft = backLeft;
	}

	/**
	 * Get value of field backLeft.
	 * @return backLeft
	 */
	public double getBackLeft() {
		return backLeft;
	}

	/**
	 * Set value of field backRight.
	 * @param backRight value to set
	 */
	public void setBackRight(double backRight) {
		this.backRight = backRight;
	}

	/**
	 * Get value of field backRight.
	 * @return backRight
	 */
	public double getBackRight() {
		return backRight;
	}


	/**
	 * Get value of up margin in specified side.
	 * @param side side specifier
	 * @return up margin
	 */
	public double getUp(Flat.FlatSide side) {
		// Any side other than FRONT, including null, reads the back value, so a null side never
		// throws here.
		if(side == Flat.FlatSide.FRONT) return frontUp; else return backUp;
	}

	/**
	 * Get value of down margin in specified side.
	 * @param side side specifier
	 * @return down margin
	 */
	public double getDown(Flat.FlatSide side) {
		// Same rule as getUp: only FRONT reads the front field, every other side value reads the
		// back one.
		if(side == Flat.FlatSide.FRONT) return frontDown; else return backDown;
	}

	/**
	 * Get value of left margin in specified side.
	 * @param side side specifier
	 * @return left margin
	 */
	public double getLeft(Flat.FlatSide side) {
		// Only FRONT selects frontLeft; every other side, null included, selects backLeft.
		if(side == Flat.FlatSide.FRONT) return frontLeft; else return backLeft;
	}

	/**
	 * Get value of right margin in specified side.
	 * @param side side specifier
	 * @return right margin
	 */
	public double getRight(Flat.FlatSide side) {
		// Only FRONT selects frontRight; every other side, null included, selects backRight.
		if(side == Flat.FlatSide.FRONT) return frontRight; else return backRight;
	}

}
