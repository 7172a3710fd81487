package com.obnetia.spire.common.ui.beans;

/**
 * Defines all propertie's customizers for SPathButton class
 *
 * @see         SPathButton
 */


public class SPathButtonBeanInfo extends SBasicBeanInfo
{

}
