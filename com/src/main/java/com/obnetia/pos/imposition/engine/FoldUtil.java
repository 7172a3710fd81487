package com.obnetia.pos.imposition.engine;

/**
 * Page stack operations used while folding a sheet. A sheet is int[row][column][stack]; a part
 * turned over by a fold has its stack reversed.
 */
public class FoldUtil
{
	/**
	 * Only columns present in the source row are written, so dst[dstRow] must have at least that
	 * many columns.
	 */
	public static void copyRow(int[][][] dst, int[][][] src, int dstRow, int srcRow, boolean reverse)
	{
		for (int col = 0; col < src[srcRow].length; col++)
			dst[dstRow][col] = stack(src[srcRow][col], reverse);
	}

	public static void copyColumn(int[][][] dst, int[][][] src, int dstCol, int srcCol, boolean reverse)
	{
		for (int row = 0; row < src.length; row++)
			dst[row][dstCol] = stack(src[row][srcCol], reverse);
	}

	/**
	 * dst row = row a (reversed if asked) followed by row b (reversed if asked).
	 */
	public static void mergeRows(int[][][] dst, int[][][] src, int dstRow,
			int rowA, boolean reverseA, int rowB, boolean reverseB)
	{
		// The column count comes from row a, so row b needs at least as many columns. Row a's
		// stack comes first, e.g. [1,2] and [3,4] with reverseB gives [1,2,4,3].
		for (int col = 0; col < src[rowA].length; col++)
			dst[dstRow][col] = concat(stack(src[rowA][col], reverseA), stack(src[rowB][col], reverseB));
	}

	public static void mergeColumns(int[][][] dst, int[][][] src, int dstCol,
			int colA, boolean reverseA, int colB, boolean reverseB)
	{
		for (int row = 0; row < src.length; row++)
			dst[row][dstCol] = concat(stack(src[row][colA], reverseA), stack(src[row][colB], reverseB));
	}

	private static int[] stack(int[] pages, boolean reverse)
	{
		// A new array is always returned, even without reversal, so dst never shares a stack with
		// src. An empty stack gives an empty array.
		int[] res = new int[pages.length];
		for (int i = 0; i < pages.length; i++)
			res[i] = reverse ? pages[pages.length - 1 - i] : pages[i];
		return res;
	}

	private static int[] concat(int[] a, int[] b)
	{
		int[] res = new int[a.length + b.length];
		System.arraycopy(a, 0, res, 0, a.length);
		System.arraycopy(b, 0, res, a.length, b.length);
		return res;
	}
}
