package com.obnetia.pos.imposition.output;

import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.Layout;

/**
 * Writes a filled layout to its output (an ICF file or a thumbnail image) at the layout's
 * output path.
 */
public interface ImpositionOutputWriter {

	/**
	 * Returns the status of writing l; l is expected to be filled already.
	 */
	public ImpositionStatus fillImpOutput(Layout l);
}
