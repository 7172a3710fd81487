/*
 * Builds imposition request documents, sends them with the inherited SendSync and pulls single
 * values out of the reply's RESPONSE group. The public methods gather layout parameters and pass
 * them to one of two buildImpositionRequest overloads. They then read back a scale, a thumbnail
 * string or the response attachments. The ten-argument builder creates the REQUEST group, the
 * FUNCTION name and the core size fields, normalising trim and sheet dimensions first, and the
 * larger builder calls it and then appends the optional layout fields. The mapped variants instead
 * copy arbitrary name/value pairs from a Hashtable, and one shared instance is handed out by
 * getInstance.
 */
package com.obnetia.spire.spireutils.docmanager;

import com.obnetia.pos.javabase.datasource.DataDoc.IAttachment;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocUtils;

import java.util.Enumeration;
import java.util.Hashtable;

public class ImpositionDocBean extends DocBean implements DocManagerDefs {
    /**
     * Created by getInstance on its first call and reused for every later call.
     */
    private static ImpositionDocBean thisBean = null;

    /**
     * Trim size name for which buildImpositionRequest leaves the given trim height and width
     * unswapped.
     */
    public static final String CUSTOM_TRIM="PB_Other1";
    /**
     * Orientation string that makes the trim height the smaller side; any other non-null
     * orientation makes the trim height the larger side.
     */
    public static final String ORIENT_LANDSCAPE="Landscape";
    /**
     * Leading edge code that puts the longer sheet side into the height and is sent as LeadingEdge
     * 3; every other code is treated like LEADING_LEF and sent as 2.
     */
    public static final int LEADING_SEF=3;
    public static final int LEADING_LEF=2;

    /**
     * Private so that instances come only from getInstance; passes "IMPOSITION" to the DocBean
     * constructor.
     */
    private ImpositionDocBean() {
        super("IMPOSITION");
    }
    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ImpositionDocBean getInstance() {
        if (thisBean==null) {
            thisBean=new ImpositionDocBean();
        }
        return thisBean;
    }

    /**
     * Asks for the imposition scale of the given layout; thumbnail sizes are sent as absent and
     * ImpositionFitToSheet is always sent as true. Returns null if there is no response, no body,
     * no RESPONSE group or no ImpositionScale parameter, otherwise that parameter's float value.
     */
    public Float calcImpositionScale( Integer ImpositionSheetLeadingEdge,
        String ImpositionTrimSize, String ImpositionOrientation, String TemplateName,
        Integer ImpositionMethod, Float ImpositionTrimHeight, Float ImpositionTrimWidth,
        Float ImpositionSheetHeight, Float ImpositionSheetWidth, Float ImpositionStartCreepOut,
        Boolean ImpositionToFold, Float ImpositionTotalCreepIn, Float ImpositionGutterSize,
        Float ImpositionSpineTrimSize, Float ImpositionMarginSize, Float ImpositionBleed ){
            Float res=null;
            IDataDoc request=buildImpositionRequest(".CalcImpositionScale",ImpositionSheetLeadingEdge,
                                ImpositionTrimSize,ImpositionOrientation,null,null,TemplateName,ImpositionMethod,
                                ImpositionTrimHeight, ImpositionTrimWidth,ImpositionSheetHeight,
                                ImpositionSheetWidth, ImpositionStartCreepOut,ImpositionToFold,
                                ImpositionTotalCreepIn, ImpositionGutterSize,ImpositionSpineTrimSize,
                                ImpositionMarginSize,ImpositionBleed,new Boolean(true));
            IDataDoc response=SendSync(request);
            if (response!=null) {
                IDataGroup body=response.getBody();
                if (body!=null) {
                    IDataGroup responseGroup=body.getIDataGroupByName("RESPONSE");
                    if (responseGroup!=null) {
                        IDataParam param=responseGroup.getIDataParamByName("ImpositionScale");
                        if (param!=null)
                            res=new Float(param.getFloatValue());
                    }
                }
            }
            return res;
    }


    /**
     * Requests a thumbnail of the layout under the function name .GetImpositionThumbnail and
     * returns the ThumbnailImage parameter as a string, or null when any level of the response is
     * missing. Every argument may be null; the builders leave null values out of the request.
     */
    public String getImpositionThumbnail( Integer ImpositionSheetLeadingEdge,
        String ImpositionTrimSize, String ImpositionOrientation, Integer ThumbnailSizeX,
        Integer ThumbnailSizeY, String TemplateName, Integer ImpositionMethod, Float ImpositionTrimHeight,
        Float ImpositionTrimWidth, Float ImpositionSheetHeight, Float ImpositionSheetWidth,
        Float ImpositionStartCreepOut, Boolean ImpositionToFold, Float ImpositionTotalCreepIn,
        Float ImpositionGutterSize, Float ImpositionSpineTrimSize, Float ImpositionMarginSize,
        Float ImpositionBleed, Boolean ImpositionFitToSheet) {
            String res=null;
            IDataDoc request=buildImpositionRequest(".GetImpositionThumbnail",ImpositionSheetLeadingEdge,
                                ImpositionTrimSize,ImpositionOrientation,ThumbnailSizeX,ThumbnailSizeY,TemplateName,
                                ImpositionMethod,ImpositionTrimHeight, ImpositionTrimWidth,ImpositionSheetHeight,
                                ImpositionSheetWidth, ImpositionStartCreepOut,ImpositionToFold,
                                ImpositionTotalCreepIn, ImpositionGutterSize,ImpositionSpineTrimSize,
                                ImpositionMarginSize,ImpositionBleed,ImpositionFitToSheet );
            IDataDoc response=SendSync(request);
            if (response!=null) {
                IDataGroup body=response.getBody();
                if (body!=null) {
                    IDataGroup responseGroup=body.getIDataGroupByName("RESPONSE");
                    if (responseGroup!=null) {
                        IDataParam param=responseGroup.getIDataParamByName("ThumbnailImage");
                        if (param!=null)
                            res=param.getStringValue();
                    }
                }
            }
            return res;
    }

    /**
     * Sends the same .GetImpositionThumbnail request as getImpositionThumbnail but reads the reply
     * differently: it returns the response document's attachments only when the RESPONSE group
     * carries an IsAttachment parameter that is true, otherwise null.
     */
    public IAttachment getImpositionThumbnailRWS( Integer ImpositionSheetLeadingEdge,
        String ImpositionTrimSize, String ImpositionOrientation, Integer ThumbnailSizeX,
        Integer ThumbnailSizeY, String TemplateName, Integer ImpositionMethod, Float ImpositionTrimHeight,
        Float ImpositionTrimWidth, Float ImpositionSheetHeight, Float ImpositionSheetWidth,
        Float ImpositionStartCreepOut, Boolean ImpositionToFold, Float ImpositionTotalCreepIn,
        Float ImpositionGutterSize, Float ImpositionSpineTrimSize, Float ImpositionMarginSize,
        Float ImpositionBleed, Boolean ImpositionFitToSheet) {
            IAttachment res=null;
            IDataDoc request=buildImpositionRequest(".GetImpositionThumbnail",ImpositionSheetLeadingEdge,
                                ImpositionTrimSize,ImpositionOrientation,ThumbnailSizeX,ThumbnailSizeY,TemplateName,
                                ImpositionMethod,ImpositionTrimHeight, ImpositionTrimWidth,ImpositionSheetHeight,
                                ImpositionSheetWidth, ImpositionStartCreepOut,ImpositionToFold,
                                ImpositionTotalCreepIn, ImpositionGutterSize,ImpositionSpineTrimSize,
                                ImpositionMarginSize,ImpositionBleed,ImpositionFitToSheet );
            IDataDoc response=SendSync(request);
            if (response!=null) {
                IDataGroup body=response.getBody();
                if (body!=null) {
                    IDataGroup responseGroup=body.getIDataGroupByName("RESPONSE");
                    if (responseGroup!=null) {
                        IDataParam param=responseGroup.getIDataParamByName("IsAttachment");
                        if (param!=null && param.getBooleanValue()) {
                            res=response.getAttachments();
                        }
                    }
                }
            }
            return res;
    }

    /**
     * Full builder: delegates the thumbnail, sheet, trim and orientation fields to the
     * ten-argument overload, then appends each optional layout field to the same REQUEST group
     * when it is not null. Any exception is swallowed, including the one raised when the inner
     * builder returns null, so the caller gets the request built so far or null.
     */
    protected static IDataDoc buildImpositionRequest( String functionName,
        Integer ImpositionSheetLeadingEdge, String ImpositionTrimSize, String ImpositionOrientation,
        Integer ThumbnailSizeX, Integer ThumbnailSizeY, String TemplateName, Integer ImpositionMethod,
        Float ImpositionTrimHeight, Float ImpositionTrimWidth, Float ImpositionSheetHeight,
        Float ImpositionSheetWidth, Float ImpositionStartCreepOut, Boolean ImpositionToFold,
        Float ImpositionTotalCreepIn, Float ImpositionGutterSize, Float ImpositionSpineTrimSize,
        Float ImpositionMarginSize, Float ImpositionBleed, Boolean ImpositionFitToSheet) {
            IDataDoc request=null;
            try {
                // Argument order is rearranged here to match the ten-argument signature, which
                // takes the thumbnail sizes first; swapping two Integer or two Float arguments
                // would still compile.
                request=buildImpositionRequest(functionName,ThumbnailSizeX,ThumbnailSizeY,ImpositionSheetLeadingEdge,
                            ImpositionTrimSize,ImpositionOrientation,ImpositionTrimHeight,ImpositionTrimWidth,
                            ImpositionSheetHeight,ImpositionSheetWidth);
                // Looks the group up by name so that the extra fields land beside FUNCTION and the
                // size fields that the inner builder wrote.
                IDataGroup groupRequest=request.getBody().getIDataGroupByName("REQUEST");
                if (TemplateName!=null)
                    groupRequest.addIDataParam("TemplateName",TemplateName);
                if (ImpositionMethod!=null)
                    groupRequest.addIDataParam("ImpositionMethod",ImpositionMethod.intValue());
                if (ImpositionStartCreepOut!=null)
                    groupRequest.addIDataParam("ImpositionStartCreepOut",ImpositionStartCreepOut.floatValue());
                if (ImpositionToFold!=null)
                    groupRequest.addIDataParam("ImpositionToFold",ImpositionToFold.booleanValue());
                if (ImpositionTotalCreepIn!=null)
                    groupRequest.addIDataParam("ImpositionTotalCreepIn",ImpositionTotalCreepIn.floatValue());
                if (ImpositionGutterSize!=null)
                    groupRequest.addIDataParam("ImpositionGutterSize",ImpositionGutterSize.floatValue());
                if (ImpositionSpineTrimSize!=null)
                    groupRequest.addIDataParam("ImpositionSpineTrimSize",ImpositionSpineTrimSize.floatValue());
                if (ImpositionMarginSize!=null)
                    groupRequest.addIDataParam("ImpositionMarginSize",ImpositionMarginSize.floatValue());
                if (ImpositionBleed!=null)
                    groupRequest.addIDataParam("ImpositionBleed",ImpositionBleed.floatValue());
                if (ImpositionFitToSheet!=null)
                    groupRequest.addIDataParam("ImpositionFitToSheet",ImpositionFitToSheet.booleanValue());
            } catch (Exception e) {
            }

            return request;

    }


    /**
     * Builds the base request with the function name .GetMappedImpositionThumbnail, adds one
     * parameter per Hashtable entry and returns the ThumbnailImage string from the reply. Any
     * exception, for instance from a null Hashtable or a key that is not a String, is printed and
     * the method returns null.
     */
    public String getMappedImpositionThumbnail(Integer ThumbnailSizeX, Integer ThumbnailSizeY, Integer ImpositionSheetLeadingEdge,
            String ImpositionTrimSize, String ImpositionOrientation, Float ImpositionTrimHeight,
            Float ImpositionTrimWidth, Float ImpositionSheetHeight, Float ImpositionSheetWidth, Hashtable mappledHash){
        System.out.println("ImpositionDocBean::getMappedImpositionThumbnail() start");
        String res=null;
        IDataDoc request;
        try {
            request = buildImpositionRequest( ".GetMappedImpositionThumbnail", ThumbnailSizeX, ThumbnailSizeY, ImpositionSheetLeadingEdge,
                                             ImpositionTrimSize, ImpositionOrientation, ImpositionTrimHeight,
                                             ImpositionTrimWidth, ImpositionSheetHeight, ImpositionSheetWidth );

            IDataGroup groupRequest=request.getBody().getIDataGroupByName("REQUEST");
           
            // Each key becomes the parameter name and its value goes to
            // DataDocUtils.addIDataParam; Hashtable enumeration order is unspecified, so these
            // parameters are added in no fixed order.
            for (Enumeration en=mappledHash.keys();en.hasMoreElements();) {
                String paramName=(String)(en.nextElement());
                DataDocUtils.addIDataParam(groupRequest, paramName, mappledHash.get(paramName));
            }

            IDataDoc response=SendSync(request);
            if (response!=null) {
                IDataGroup body=response.getBody();
                if (body!=null) {
                    IDataGroup responseGroup=body.getIDataGroupByName("RESPONSE");
                    if (responseGroup!=null) {
                        IDataParam param=responseGroup.getIDataParamByName("ThumbnailImage");
                        if (param!=null)
                            res=param.getStringValue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * Sends the same request as getMappedImpositionThumbnail but returns the response attachments
     * only when IsAttachment is true, otherwise null; any exception is printed and dropped.
     */
    public IAttachment getMappedImpositionThumbnailRWS(Integer ThumbnailSizeX, Integer ThumbnailSizeY, 
            Integer ImpositionSheetLeadingEdge,String ImpositionTrimSize, String ImpositionOrientation, Float ImpositionTrimHeight,
            Float ImpositionTrimWidth, Float ImpositionSheetHeight, Float ImpositionSheetWidth, Hashtable mappledHash){
        IAttachment res=null;
        IDataDoc request;

        try {
            request = buildImpositionRequest( ".GetMappedImpositionThumbnail", ThumbnailSizeX, ThumbnailSizeY, ImpositionSheetLeadingEdge,
                                             ImpositionTrimSize, ImpositionOrientation, ImpositionTrimHeight,
                                             ImpositionTrimWidth, ImpositionSheetHeight, ImpositionSheetWidth );

            IDataGroup groupRequest=request.getBody().getIDataGroupByName("REQUEST");
           
            for (Enumeration mappledHashkeysEnum=mappledHash.keys();mappledHashkeysEnum.hasMoreElements();) {
                String paramName=(String)(mappledHashkeysEnum.nextElement());
                DataDocUtils.addIDataParam(groupRequest, paramName, mappledHash.get(paramName));
            }

            IDataDoc response=SendSync(request);
            if (response!=null) {
                IDataGroup body=response.getBody();
                if (body!=null) {
                    IDataGroup responseGroup=body.getIDataGroupByName("RESPONSE");
                    if (responseGroup!=null) {
                       IDataParam param=responseGroup.getIDataParamByName("IsAttachment");
                       if (param!=null && param.getBooleanValue()) {
                          res=response.getAttachments();
                       }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    /**
     * Base builder: creates a new document from DataDocFactory.getInstance() and adds a REQUEST
     * group whose FUNCTION is "IMPOSITION" plus functionName, so ".CalcImpositionScale" gives
     * "IMPOSITION.CalcImpositionScale". It then normalises the trim and sheet dimensions before
     * writing them. Exceptions are swallowed, so the caller may receive null or a partly filled
     * document.
     */
    protected static IDataDoc buildImpositionRequest( String functionName,
            Integer ThumbnailSizeX, Integer ThumbnailSizeY, Integer ImpositionSheetLeadingEdge,
            String ImpositionTrimSize, String ImpositionOrientation, Float ImpositionTrimHeight,
            Float ImpositionTrimWidth, Float ImpositionSheetHeight, Float ImpositionSheetWidth){
        IDataDoc request=null;
        try {
            IDataDocFactory factory=DataDocFactory.getInstance();
            request=factory.createDataDoc();
            IDataGroup groupRequest=request.getBody().addIDataGroup("REQUEST","");
            groupRequest.addIDataParam("FUNCTION","IMPOSITION"+functionName);

            // Orient the trim so that its longer side matches the requested orientation
            if (ImpositionTrimSize!=null && !ImpositionTrimSize.equals(CUSTOM_TRIM) &&
                 ImpositionOrientation!=null &&
                 ImpositionTrimHeight!=null && ImpositionTrimWidth!=null) {
                // Runs only for a named trim other than CUSTOM_TRIM with the orientation and both
                // trim sides present. With a 150 by 250 trim, Landscape gives height 150 and width
                // 250, and any other orientation, such as Portrait, gives height 250 and width
                // 150.
                float h=ImpositionTrimHeight.floatValue();
                float w=ImpositionTrimWidth.floatValue();
                if (ImpositionOrientation.equals(ORIENT_LANDSCAPE)) {
                    ImpositionTrimHeight=new Float(Math.min(h,w));
                    ImpositionTrimWidth=new Float(Math.max(h,w));
                } else {
                    ImpositionTrimHeight=new Float(Math.max(h,w));
                    ImpositionTrimWidth=new Float(Math.min(h,w));
                }
            }

            // Orient the sheet according to its leading edge
            if (ImpositionSheetLeadingEdge!=null &&
                    ImpositionSheetHeight!=null && ImpositionSheetWidth!=null) {
                // With a 300 by 600 sheet, LEADING_SEF yields height 600 and width 300, and any
                // other code yields height 300 and width 600. The parameters are reassigned
                // locally, so the fields written below carry the swapped sizes.
                float h=ImpositionSheetHeight.floatValue();
                float w=ImpositionSheetWidth.floatValue();
                if (ImpositionSheetLeadingEdge.intValue()==ImpositionDocBean.LEADING_SEF) {
                    ImpositionSheetHeight=new Float(Math.max(h,w));
                    ImpositionSheetWidth=new Float(Math.min(h,w));
                } else {
                    ImpositionSheetHeight=new Float(Math.min(h,w));
                    ImpositionSheetWidth=new Float(Math.max(h,w));
                }
            }

            // Any leading edge other than LEADING_SEF, not only LEADING_LEF, is sent as 2.
            if (ImpositionSheetLeadingEdge!=null) {
                if (ImpositionSheetLeadingEdge.intValue()==ImpositionDocBean.LEADING_SEF) {
                    groupRequest.addIDataParam("LeadingEdge",3);
                } else {
                    groupRequest.addIDataParam("LeadingEdge",2);
                }
            }

            // Only non-null values are written, so an absent input leaves its parameter out of the
            // request instead of sending a default.
            if (ThumbnailSizeX!=null)
                groupRequest.addIDataParam("ThumbnailSizeX",ThumbnailSizeX.intValue());
            if (ThumbnailSizeY!=null)
                groupRequest.addIDataParam("ThumbnailSizeY",ThumbnailSizeY.intValue());
            if (ImpositionTrimHeight!=null)
                groupRequest.addIDataParam("ImpositionTrimHeight",ImpositionTrimHeight.floatValue());
            if (ImpositionTrimWidth!=null)
                groupRequest.addIDataParam("ImpositionTrimWidth",ImpositionTrimWidth.floatValue());
            if (ImpositionSheetHeight!=null)
                groupRequest.addIDataParam("ImpositionSheetHeight",ImpositionSheetHeight.floatValue());
            if (ImpositionSheetWidth!=null)
                groupRequest.addIDataParam("ImpositionSheetWidth",ImpositionSheetWidth.floatValue());
            // Orientation is sent as given, even for CUSTOM_TRIM, where the trim sides were not
            // swapped.
            if (ImpositionOrientation!=null)
                groupRequest.addIDataParam("ImpositionOrientation",ImpositionOrientation);
        }catch(Exception e){
        }
        return request;
    }


    /**
     * Left empty, because this class reads its results from the documents that SendSync returns
     * rather than from parsed data.
     */
    @Override
    public void parseData(IDataGroup data) {
    }

    /**
     * Sample driver: sets up a Portrait trim named PB_A4_P on a LEADING_SEF sheet, then requests a
     * thumbnail and a scale and discards both results. The builder turns the 150 by 250 trim into
     * height 250 and width 150, and the 300 by 600 sheet into height 600 and width 300.
     */
    public static void main(String[] args) {
        ImpositionDocBean impositionDocBean=ImpositionDocBean.getInstance();
        Integer      ImpositionSheetLeadingEdge=new Integer(ImpositionDocBean.LEADING_SEF);
        String       ImpositionTrimSize="PB_A4_P";
        String       ImpositionOrientation="Portrait";
        Integer      ThumbnailSizeX=new Integer(500);
        Integer      ThumbnailSizeY=new Integer(500);
        String       TemplateName="1X1_dup";
        Integer      ImpositionMethod=new Integer(3);
        Float        ImpositionTrimHeight=new Float(150f);
        Float        ImpositionTrimWidth=new Float(250f);
        Float        ImpositionSheetHeight=new Float(300f);
        Float        ImpositionSheetWidth=new Float(600f);
        Float        ImpositionStartCreepOut=new Float(5.5);
        Boolean      ImpositionToFold=new Boolean(false);
        Float        ImpositionTotalCreepIn=new Float(7.3);
        Float        ImpositionGutterSize=new Float(2.25);
        Float        ImpositionSpineTrimSize=new Float(0f);
        Float        ImpositionMarginSize=new Float(10.3);
        Float        ImpositionBleed=new Float(1.17);
        Boolean      ImpositionFitToSheet=new Boolean(false);

        impositionDocBean.getImpositionThumbnail( ImpositionSheetLeadingEdge,
        ImpositionTrimSize,ImpositionOrientation,ThumbnailSizeX,ThumbnailSizeY,TemplateName,ImpositionMethod,
        ImpositionTrimHeight,ImpositionTrimWidth,ImpositionSheetHeight,ImpositionSheetWidth,
        ImpositionStartCreepOut,ImpositionToFold,ImpositionTotalCreepIn,ImpositionGutterSize,
        ImpositionSpineTrimSize,ImpositionMarginSize,ImpositionBleed,ImpositionFitToSheet );
        impositionDocBean.calcImpositionScale( ImpositionSheetLeadingEdge,
        ImpositionTrimSize,ImpositionOrientation,TemplateName,ImpositionMethod,
        ImpositionTrimHeight,ImpositionTrimWidth,ImpositionSheetHeight,ImpositionSheetWidth,
        ImpositionStartCreepOut,ImpositionToFold,ImpositionTotalCreepIn,ImpositionGutterSize,
        ImpositionSpineTrimSize,ImpositionMarginSize,ImpositionBleed);
        int i=0;
    }


}
