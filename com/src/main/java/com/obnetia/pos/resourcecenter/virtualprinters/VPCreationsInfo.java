/*
 * Plain mutable holder for a printerName, an isTmpCreation flag and a basedOn name.
 */
package com.obnetia.pos.resourcecenter.virtualprinters;

public class VPCreationsInfo {
    public String printerName = null;
    public boolean isTmpCreation = false;
    public String basedOn = null;
}
