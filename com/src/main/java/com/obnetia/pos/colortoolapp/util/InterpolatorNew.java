/*
 * Fits a piecewise cubic Hermite curve through control points, then samples it. The x values must
 * strictly increase and the y values must never decrease. interp passes the knots to the one
 * shared instance: preparePolynoms checks them and makes one Polynom per interval,
 * calculateCoefficients derives the slopes, knot derivatives and coefficients, and apply finds
 * each requested x's interval and evaluates it. Results are then clamped. All state lives in that
 * instance, so each call overwrites the last one's and calls must not overlap.
 */
package com.obnetia.pos.colortoolapp.util;

/**
 * 计算点分布图。
 */
public class InterpolatorNew {


	private static InterpolatorNew instance = new InterpolatorNew();

	/**
	 * Count of coefficients per polynomial, four for a cubic, not its degree.
	 */
	private int m_degree = 4;

	private int m_num_knots = 0;

	private int m_num_vals = 0;
	
	private double[] m_xKnots; //节点x坐标数组

	private double[] m_yKnots; //节点y坐标数组

	private double[] m_xVals; //需要插值点x坐标数组

	private double[] m_yVals; //需要插值点y坐标数组

	private Polynom[] piecewisePol; //分段多项式(Polynom)数组

	private double[] m_derivatives; //存储节点处的运算导数

	private double[] m_diffX; //X方向上分点间差分

	private double[] m_diffY; //Y方向上分点间差分

	private double[] m_dYdX; //Y方向上分点间差分与X方向上分点间差分之间的比值

	/**
	 * 根据节点插值计算给定 x 处的 Y 值，结果限制在 0 到 100 之间。
	 * 
	 * @param user_x 节点 x 坐标。
	 * @param user_y 节点 y 坐标。
	 * @param requested_x 需要插值的 x 坐标。
	 * @return 插值结果；节点无效或计算失败时返回 null。
	 */
	public static double[] interp(double[] user_x, double[] user_y, double[] requested_x) {

		double[] y = null;

		try {
			// Returns null for fewer than two knots, x values that do not strictly increase, or y
			// values that decrease.
			if (!instance.preparePolynoms(user_x, user_y))
				return null;

			y = new double[requested_x.length];

			instance.apply(requested_x, y);

		} catch (Exception ex) {
			// Any exception makes the whole result null. Examples are y knots shorter than x
			// knots, a null array, or a requested x below the first knot.
			y = null;
		}

		if (y == null)
			return y;
		else {
			// Clamps each value into 0..100, so 104.2 becomes 100 and -0.3 becomes 0. Values
			// extrapolated past the last knot are cut here too.
			for (int i = 0; i < y.length; i++) {
				if (y[i] < 0)
					y[i] = 0.;
				else if (y[i] > 100)
					y[i] = 100;
			}
		}

		return y;

	}

	private static void printPoints(double[] nums) {
		for (int i = 0; i < nums.length; i++)
			System.out.print(nums[i] + "  ");
		System.out.println();
	}

	private boolean preparePolynoms(double[] xKnots, double[] yKnots) {
		m_num_knots = xKnots.length;
		m_xKnots = xKnots;
		m_yKnots = yKnots;
		if (!validKnots()) {
			return false;
		}
		
		
		this.piecewisePol = new Polynom[this.m_num_knots - 1];
		for (int i = 0; i < this.m_num_knots - 1; i++)
			this.piecewisePol[i] = new Polynom();
		
		calculateCoefficients();

		return true;
	}

	private void apply(double[] xVals, double[] yVals) {
		int ind = 0;

		for (int i = 0; i < xVals.length; i++) {

			// Leaves ind at the last knot not above x, capped at n-2. For knots 0,50,100, x=75 and
			// x=120 both give 1, so points past the end extend the last cubic. An x below the
			// first knot leaves -1, and the lookup throws.
			for (ind = -1; (xVals[i] >= this.m_xKnots[ind + 1]) && (ind < this.m_num_knots - 2); ind++);
			//查找 x 所在的区间后用对应的多项式计算
			yVals[i] = calcValueByPolynom(xVals[i], ind);
		}
	}

	private boolean validKnots() {
		boolean res = false;

		if (m_num_knots < 2)
			return res;

		int i = 0;
		// Stops at the first pair that is not strictly increasing, so 0,50,50 fails; this also
		// keeps every m_diffX nonzero for the divisions below.
		while ((i < this.m_num_knots-1) && (this.m_xKnots[i] < this.m_xKnots[(i+1)]))
			i++;

		if (i == this.m_num_knots-1)
			res = true;

		if (!res)
			return res;

		res = checkAdditionalConditions();

		return res;
	}

	/**
	 * 私有构造函数。
	 */
	private InterpolatorNew() {
	}

	/**
	 * 计算系数。
	 */
	public void calculateCoefficients() {
		this.m_diffX = new double[this.m_num_knots - 1];
		this.m_diffY = new double[this.m_num_knots - 1];
		this.m_dYdX = new double[this.m_num_knots - 1];

		for (int i = 0; i < this.m_num_knots - 1; i++) {
			this.m_diffX[i] = (this.m_xKnots[(i + 1)] - this.m_xKnots[i]);
			this.m_diffY[i] = (this.m_yKnots[(i + 1)] - this.m_yKnots[i]);
			this.m_dYdX[i] = (this.m_diffY[i] / this.m_diffX[i]);
		}

		calculateDerivativesAtKnots();

		double[] coeficients = new double[4];

		// Init must run before SetCoefs, which copies into the array that Init allocates; this
		// lets one coeficients array be reused.
		for (int i = 0; i < this.m_num_knots - 1; i++)
			this.piecewisePol[i].Init(this.m_degree);

		for (int i = 0; i < this.m_num_knots-1; i++) {
			coeficients[0] = this.m_yKnots[i];
			coeficients[1] = this.m_derivatives[i];
			// Hermite coefficients in t = x - x_i, built from y_i, slope s, width h and
			// derivatives d_i and d_i+1. For example, knots (0,0),(100,100) give s=1 and d=1, so
			// c2=c3=0 and y=t.
			coeficients[2] = (3.0D * this.m_dYdX[i] - 2.0D * this.m_derivatives[i] - this.m_derivatives[(i + 1)])
					/ this.m_diffX[i];
			coeficients[3] = (this.m_derivatives[i] - 2.0D * this.m_dYdX[i] + this.m_derivatives[(i + 1)])
					/ (this.m_diffX[i] * this.m_diffX[i]);
			this.piecewisePol[i].SetCoefs(coeficients);
		}
	}

	/**
	 * 计算节点处的导数。
	 */
	private void calculateDerivativesAtKnots() {
		
		
		this.m_derivatives = new double[this.m_num_knots];

		// With two knots both ends take the one slope, giving a straight line.
		if (this.m_num_knots == 2) {
			this.m_derivatives[0] = (this.m_derivatives[1] = this.m_dYdX[0]);
			return;
		}

		for (int i = 1; i < this.m_num_knots-1; i++) 
		{
			// Stays zero unless both neighbor slopes share a sign; with nondecreasing y, that
			// means next to a flat interval.
			this.m_derivatives[i] = 0.;

			if (this.m_dYdX[(i - 1)] * this.m_dYdX[i] > 0.) 
			{
				double two_intervals = this.m_diffX[(i - 1)] + this.m_diffX[i];
				double w1 = (this.m_diffX[(i - 1)] + two_intervals) / (3.D * two_intervals);
				double w2 = (this.m_diffX[i] + two_intervals) / (3.D * two_intervals);
				double dMax = Math.max(Math.abs(this.m_dYdX[(i - 1)]), Math.abs(this.m_dYdX[i]));
				double dMin = Math.min(Math.abs(this.m_dYdX[(i - 1)]), Math.abs(this.m_dYdX[i]));
				// Weighted harmonic mean of the two slopes. For equal widths w1=w2=0.5, so slopes
				// 1 and 3 give 1/(0.5/3+0.5)=1.5.
				this.m_derivatives[i] = (dMin / (w1 * (this.m_dYdX[(i - 1)] / dMax) + w2 * (this.m_dYdX[i] / dMax)));
			}
		}

		//计算端点处导数
		this.m_derivatives[0] = ((2.0D * this.m_diffX[0] + this.m_diffX[1]) * this.m_dYdX[0] - this.m_diffX[0] * this.m_dYdX[1])
				/ (this.m_diffX[0] + this.m_diffX[1]);

		// The three-point end formula above needs three knots, which holds because two knots
		// returned earlier. It is zeroed if its sign disagrees with the first slope: widths 1,1
		// and slopes 1,3 give (3-3)/2=0. It is capped at three times the slope when the first two
		// slopes differ in sign.
		if (this.m_derivatives[0] * this.m_dYdX[0] <= 0.0D) 
		{
			this.m_derivatives[0] = 0.D;
		} 
		else 
		{
			if ((this.m_dYdX[0] * this.m_dYdX[1] <= 0.0D) && (Math.abs(this.m_derivatives[0]) > Math.abs(3.0D * this.m_dYdX[0]))) 
			{
				this.m_derivatives[0] = (3.0D * this.m_dYdX[0]);
			}

		}
		
		int end = this.m_num_knots - 1;
		this.m_derivatives[end] = ((2.0D * this.m_diffX[(end - 1)] + this.m_diffX[(end - 2)]) * this.m_dYdX[(end - 1)] - this.m_diffX[(end - 1)] * this.m_dYdX[(end - 2)])
				/ (this.m_diffX[(end - 1)] + this.m_diffX[(end - 2)]);

		// The last knot follows the same rules, mirrored onto the last two intervals.
		if (this.m_derivatives[end] * this.m_dYdX[(end - 1)] <= 0.0D) 
		{
			this.m_derivatives[end] = 0.D;
		}
		else 
		{
			if ((this.m_dYdX[(end - 1)] * this.m_dYdX[(end - 2)] <= 0.0D)&& (Math.abs(this.m_derivatives[end]) > Math.abs(3.0D * this.m_dYdX[(end - 1)]))) 
			{
				this.m_derivatives[end] = (3.0D * this.m_dYdX[(end - 1)]);
			}
		}
	}

	/**
	 * 根据值获得 Y 值。
	 * 
	 * @param x
	 *            X 坐标。
	 * @param index
	 *            索引。
	 * @return 值。
	 */
	protected double calcValueByPolynom(double x, int index) {
		double y = 0.;

		//从this.piecewisePol取出对应的多项式，调用Apply3函数计算多项式的值
		y = this.piecewisePol[index].Apply3(x - this.m_xKnots[index]);

		return y;
	}

	/**
	 * 判断节点的 y 值是否单调不减。
	 * 
	 * @return 如果单调不减返回 true。
	 */
	protected boolean checkAdditionalConditions() {
		boolean res = false;

		int i = 0;
		while ((i < this.m_num_knots-1) && (this.m_yKnots[i] <= this.m_yKnots[(i+1)]))
			i++;
		if (i == this.m_num_knots-1)
			res = true;

		return res;
	}
	
	private class Polynom {
		private double[] coefs;

		public Polynom() {
		}

		public void Init(int degree) {
			this.coefs = new double[degree];
			for (int i = 0; i < degree; i++)
				this.coefs[i] = 0.;
		}

		public double Apply(double x) {
			double y = 0;
			for (int i = 0; i < this.coefs.length; i++) {
				y += this.coefs[i] * Math.pow(x, i);
			}
			return y;
		}

		/// <summary>
		/// 三次多项式直接求值
		/// </summary>
		/// <param name="x">需要插值点x坐标</param>
		/// <returns>y坐标</returns>
		public double Apply3(double x) {
			double y = 0;

			// Horner form of c0 + c1 t + c2 t^2 + c3 t^3.
			y = this.coefs[0] + x * (this.coefs[1] + x * (this.coefs[2] + x * this.coefs[3]));

			return y;
		}

		public void SetCoefs(double[] values) {
			for (int i = 0; i < this.coefs.length; i++)
				this.coefs[i] = values[i];
		}
	}

}
