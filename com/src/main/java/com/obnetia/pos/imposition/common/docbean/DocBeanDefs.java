package com.obnetia.pos.imposition.common.docbean;

/**
 * Shared definitions of the imposition template requests.
 */
public interface DocBeanDefs {
}
