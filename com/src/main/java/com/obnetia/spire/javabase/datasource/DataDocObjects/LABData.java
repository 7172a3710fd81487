package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;

public class LABData {
	public static String m_strL = "L";
	public static String m_strA = "A";
	public static String m_strB = "B";

	private double L;
	private double A;
	private double B;

	/**
	 * Get the value of A.
	 * @return Value of A.
	 */
	public double getA() {
		return A;
	}

	/**
	 * Get the value of B.
	 * @return Value of B.
	 */
	public double getB() {
		return B;
	}

	/**
	 * Get the value of L.
	 * @return Value of L.
	 */
	public double getL() {
		return L;
	}

	/**
	 * Set the value of A.
	 * @param A  Value to assign to A.
	 */
	public void setA(double A) {
		this.A = A;
	}

	/**
	 * Set the value of B.
	 * @param B  Value to assign to B.
	 */
	public void setB(double B) {
		this.B = B;
	}

	/**
	 * Set the value of L.
	 * @param L  Value to assign to L.
	 */
	public void setL(double L) {
		this.L = L;
	}

	public boolean addToIDataGroup(IDataGroup parent) {
		if (parent == null) {
			return false;
		}
		// Each call adds a new LABPoint group, so repeated calls add duplicates.
		IDataGroup LABPoints = parent.addIDataGroup("LABPoint", "");
		// Values are stored as float, so double precision beyond float is lost.
		LABPoints.addIDataParam("L", (float) L);
		LABPoints.addIDataParam("A", (float) A);
		LABPoints.addIDataParam("B", (float) B);
		return true;
	}

}
