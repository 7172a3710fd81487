/*
 * Holds one paper size entry (size name, height, width, leading edge, index and display key) read
 * lazily from the inherited m_sourceGroup and cached in nullable fields. The first getter call
 * runs initAllInfo, which fills every field once through a reader view of the group; after that
 * each getter returns its cached value. Setters replace the cached value and write the same value
 * back through the matching typed param setter. The display key comes from the group's DISPLAY_KEY
 * attribute rather than a param, has no setter, and toString translates it.
 */
package com.obnetia.spire.javabase.datasource.DataDocObjects;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataGroup;

import java.io.Serializable;

/**
 * PaperSizeInfo class - represents paper size information read from a data group
 */
public class PaperSizeInfo extends ComplexObject implements Serializable 
{
    protected String  m_Paper_Size  = null;
    protected Float   m_PaperHeight = null;
    protected Float   m_PaperWidth  = null;
    protected Integer m_LeadingEdge = null;
    protected Integer m_Index       = null;
    protected String  m_DisplayKey  = null;
    
    protected boolean m_init = false;
    
    //-------------------------------------------------------------------------------
    // Protected methods
    //-------------------------------------------------------------------------------      
    
    /**
     * Reads all paper size info from m_sourceGroup once, through a group reader.
     */  
    protected void initAllInfo() 
    {
        if ( !m_init ){
        
            IDataGroup tempGroup = m_sourceGroup;
        
            try {
                // The flag must be set before the getters below run, because each of them calls
                // initAllInfo again; set afterwards, the calls would recurse without end.
                m_init = true;
                // The cast throws if the group is not a DataGroup; the catch then restores the
                // group and leaves the fields unread. m_init stays true, so later getters read
                // their own values directly from the original group.
                m_sourceGroup     = ((DataGroup)tempGroup).GetDataGroupReader();
        
                getPaper_Size();
                getPaperHeight();
                getPaperWidth();
                getLeadingEdge();
                getIndex();
                // This runs while m_sourceGroup is swapped, so the DISPLAY_KEY attribute is read
                // from the reader view rather than from the original group.
                getDisplayKey();

        
                // restore origin source group
                m_sourceGroup = tempGroup;
            }
            catch( Exception e ){  
                m_sourceGroup = tempGroup;
            }
            m_init = true;
        }
    }   
        

      
    //-------------------------------------------------------------------------------
    // Public methods
    // 
    //-------------------------------------------------------------------------------    
    
    public String getPaper_Size(){
        initAllInfo();
        // A null cached value triggers a fresh read, so a param that reads back as null is
        // requested again on every call.
        if ( m_Paper_Size == null ){
            m_Paper_Size = getStringParam("Paper_Size");
        }

        return m_Paper_Size;
    }

    public void setPaper_Size( String value ){
        if ( value == null ){
            m_Paper_Size = null;
        }
        else {
            // The field keeps its own String instance, while the caller's value, even when null,
            // is passed to setStringParam.
            m_Paper_Size = new String( value );
        }
        
        setStringParam( "Paper_Size", value );
    }
 

    public Float getPaperHeight(){
        initAllInfo();
        if ( m_PaperHeight == null ){
            m_PaperHeight = getFloatParam("PaperHeight");
        }

        return m_PaperHeight;
    }

    public void setPaperHeight( Float value ){
        if ( value == null ){
            m_PaperHeight = null;
        }
        else {
            m_PaperHeight = new Float( value.floatValue() );
        }

        setFloatParam( "PaperHeight", value );
    }

    
    public Float getPaperWidth(){
        initAllInfo();
        if ( m_PaperWidth == null ){
            m_PaperWidth = getFloatParam("PaperWidth");
        }

        return m_PaperWidth;
    }

    public void setPaperWidth( Float value ){
        if ( value == null ){
            m_PaperWidth = null;
        }
        else {
            m_PaperWidth = new Float( value.floatValue() );
        }

        setFloatParam( "PaperWidth", value );
    }

    
    public Integer getLeadingEdge(){
        initAllInfo();
        if ( m_LeadingEdge == null ){
            m_LeadingEdge = getIntParam("LeadingEdge");
        }

        return m_LeadingEdge;
    }

    public void setLeadingEdge( Integer value ){
        if ( value == null ){
            m_LeadingEdge = null;
        }
        else {
            m_LeadingEdge = new Integer( value.intValue() );
        }

        setIntParam( "LeadingEdge", value );
    }
    
    
    public Integer getIndex(){
        initAllInfo();
        if ( m_Index == null ){
            m_Index = getIntParam("Index");
        }

        return m_Index;
    }

    
    public void setIndex( Integer value ){
        if ( value == null ){
            m_Index = null;
        }
        else {
            m_Index = new Integer( value.intValue() );
        }

        setIntParam( "Index", value );
    }    
    
    
    public String getDisplayKey(){
        
        initAllInfo();
        // With no source group the key stays null, and toString then returns an empty string.
        if ( m_sourceGroup != null && m_DisplayKey == null ){
            m_DisplayKey = m_sourceGroup.getAttribute( "DISPLAY_KEY" );
        }

        return m_DisplayKey;
    }    

    
    //-------------------------------------------------------------------------------
    // Overwritten methods
    //-------------------------------------------------------------------------------
    
    /**
     * return translated display key, or empty string if there is none
     */
    public String toString(){
        String res = getDisplayKey();
        if ( res == null ){
            res = "";
        }else{
            // Only a non-null key is passed to translate; null short-circuits to "".
            res = translate( res );
        }

        return res;
    }
}
