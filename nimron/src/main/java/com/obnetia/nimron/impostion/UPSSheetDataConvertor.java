/*
 * Adapts the inherited ups object so sheet width reads and writes its X dimension and sheet height
 * reads and writes its Y dimension.
 */
package com.obnetia.nimron.impostion;

import java.util.Map;

public class UPSSheetDataConvertor extends com.obnetia.pos.imposition.common.impositiondata.UPSSheetDataConvertor {
	public UPSSheetDataConvertor(Map jtMap) {
		super(jtMap);
	}

	public Float getSheetWidth() {
		return ups.getX_dimensions();
	}

	public Float getSheetHeight() {
		return ups.getY_dimensions();
	}

	public void setSheetWidth(Float value) {
		ups.setX_dimensions(value);
	}

	public void setSheetHeight(Float value) {
		ups.setY_dimensions(value);
	}

}
