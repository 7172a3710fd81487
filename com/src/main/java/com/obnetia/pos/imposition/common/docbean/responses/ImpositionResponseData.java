package com.obnetia.pos.imposition.common.docbean.responses;

/**
 * The answer to an add, update, remove, rename or duplicate template request.
 */
public class ImpositionResponseData extends ImpositionBuilderResponse {
}
