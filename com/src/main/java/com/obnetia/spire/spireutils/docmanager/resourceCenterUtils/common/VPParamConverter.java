package com.obnetia.spire.spireutils.docmanager.resourceCenterUtils.common;

import com.obnetia.pos.resourcecenter.util.Converter;

/**
 * Converts the virtual printer flags to and from the localised Yes/No strings of the resource
 * center; the conversion itself is the resource center's Converter.
 */
public class VPParamConverter extends Converter {
}
