/*
 * Provides static entry points that drive an imposition job through input preparation, the Engine
 * and, for some calls, an output writer. Most public calls start with initInput, which runs
 * validation, template, layout and size preparation in that order. Each later step runs only while
 * the status is still STATUS_OK, and the status of the last step run is returned. The output type
 * adds steps: schematic output adds a schematic preparation pass, and ICF output writes a file
 * once the layout is filled. A static flag can switch validation off for every caller in the
 * process.
 */
package com.obnetia.pos.imposition;

import com.obnetia.pos.imposition.engine.Engine;
import com.obnetia.pos.imposition.output.ICFOutput;
import com.obnetia.pos.imposition.output.ImpositionOutputWriter;
import com.obnetia.pos.imposition.output.ThumbnailOutput;
import com.obnetia.pos.imposition.template.Template;
import com.obnetia.pos.imposition.template.TemplateFormatter;

import java.util.List;

public class ImpFlowManager {

    /**
     * OUTPUT_ICF triggers the file write in createLayout and OUTPUT_SCHEMATIC_LAYOUT triggers the
     * schematic preparation; the type is also passed on to input validation.
     */
    public static final int OUTPUT_ICF                   = 0;
    public static final int OUTPUT_MEMORY_LAYOUT         = 1;
    public static final int OUTPUT_SCHEMATIC_LAYOUT      = 2;

    public static final String OUTPUT_EXT = ".icf";

    /**
     * Shared by all calls; setImpValidation changes it for every later job.
     */
    private static boolean isCheckImpositionInput = true;

    /**
     * ******* Public methods *******
     */
     public static ImpositionStatus  createLayout (ImpositionInput input, Layout layout, int outputType) {
        ImpositionStatus status = ImpositionStatus.STATUS_ERROR;

        // The assignment inside the condition keeps initInput's status, so a failed preparation is
        // returned as it is.
        if ((status = initInput(input, true, outputType)).equals(ImpositionStatus.STATUS_OK)){
            
            if( outputType == OUTPUT_SCHEMATIC_LAYOUT )
                status = PrepareInput.prepareScematicLayout(input);
            
            if( status.equals(ImpositionStatus.STATUS_OK) ) {
                Engine engine = new Engine ();
                status = engine.fillLayout(input,  layout);
            }
        }

        // A file is written only for ICF output: output dir / job name + ".icf".
        if (status.equals(ImpositionStatus.STATUS_OK) && outputType == OUTPUT_ICF) {
            layout.setOutputPath(new java.io.File(input.getOutputPath(), input.getJobName() +  OUTPUT_EXT).getPath()); 
            ImpositionOutputWriter outputWriter = new ICFOutput ();
            status=outputWriter.fillImpOutput (layout);
        }

        return status;
    }
	
    public static ImpositionStatus getProcessInfoList (ImpositionInput      input,
                                                        List<PageProcessInfo> pageProcessInfoList,
                                                        int                   outputType) {
        
        ImpositionStatus status = ImpositionStatus.STATUS_ERROR;

        if ((status = initInput(input, true, outputType)).equals(ImpositionStatus.STATUS_OK)){
            
            if( outputType == OUTPUT_SCHEMATIC_LAYOUT )
                status = PrepareInput.prepareScematicLayout(input);
            
            if( status.equals(ImpositionStatus.STATUS_OK) ){
                Engine engine = new Engine ();
                // Uses the same preparation chain as createLayout, but the Engine fills the page
                // process list instead of a layout, and nothing is written.
                status = engine.fillPageProcessInfoList(input,  pageProcessInfoList);
            }
        }

        return status;
    }

    public static ImpositionStatus getProcessInfoListFromLayout (ImpositionInput         input,
                                                                List<PageProcessInfo>   pageProcessInfoList,
                                                                int                     outputType) {
        
        ImpositionStatus status = ImpositionStatus.STATUS_ERROR;

        if ((status = initInput(input, true, outputType)).equals(ImpositionStatus.STATUS_OK)){
            
            if( outputType == OUTPUT_SCHEMATIC_LAYOUT )
                status = PrepareInput.prepareScematicLayout(input);
            
            if( status.equals(ImpositionStatus.STATUS_OK) ){
                Engine engine = new Engine ();
                // Differs from getProcessInfoList only in the Engine call used to fill the list.
                status = engine.fillPageProcessInfoListFromLayout(input,  pageProcessInfoList);
            }
        }

        return status;
    }

    private static ImpositionStatus initInput(ImpositionInput input, boolean inputValidityCheck, int outputType){
        // Validation runs only when both the global flag and the caller's argument allow it. The
        // three preparation steps then run in order, each only if everything before it succeeded.
        ImpositionStatus status = ImpositionStatus.STATUS_OK;
        
        // Input validation
        if( isCheckImpositionInput && inputValidityCheck)
            status = input.validateInput(outputType);
        
        // Init template
        if( status.equals(ImpositionStatus.STATUS_OK) )
            status = PrepareInput.prepareTemplate(input);

        //Init Layout
        if( status.equals(ImpositionStatus.STATUS_OK) )
            status = PrepareInput.prepareLayout(input);
        
        // Init sizes
        if( status.equals(ImpositionStatus.STATUS_OK) )
            status = PrepareInput.prepareSizes(input);
        
        return status;
    }

    public static Template getTemplate (String templatePath) {
        Template     template = null;
        
        // Any Throwable from loading, errors included, turns into a null template.
        try {
            TemplateFormatter formatter = new TemplateFormatter();
            template = formatter.loadTemplateFromFile(templatePath);
        } catch (Throwable e) {
            template = null;
        }

        return template;
    }

    public static int getSignatureNum(ImpositionInput input) {
        int sigNum = 0;
        // Preparation runs with validation and the memory layout type before the count is taken
        // from the input.
        initInput(input, true, OUTPUT_MEMORY_LAYOUT);
        sigNum = Engine.calcNumSigs(input);
        
        return sigNum;
    }
    
    public static ImpositionStatus bestFitCalculation(ImpositionInput impInput) {
        ImpositionStatus status;
        
        // Runs only the preparation chain, without validation, and returns its status;
        // fitToSheetCalculation does exactly the same.
        status = initInput(impInput, false, ImpFlowManager.OUTPUT_SCHEMATIC_LAYOUT);
        
        return status;
    }
    
    public static ImpositionStatus fitToSheetCalculation(ImpositionInput impInput) {
        ImpositionStatus status;
        
        status = initInput(impInput, false, ImpFlowManager.OUTPUT_SCHEMATIC_LAYOUT);
        
        return status;
    }

    public static Layout rotateLayout(Layout layout){
    	return Engine.rotateLayout(layout);
    }

    public static ImpositionStatus impositionSizesCalculation(ImpositionInput   impInput,
                                                              double[]          paperW,
                                                              double[]          paperH,
                                                              double[]          requiredPaperW,
                                                              double[]          requiredPaperH) {
        ImpositionStatus status;    
        
        // The Engine sizes calculation runs only after preparation succeeds, and the four arrays
        // are passed to it unchanged.
        status = initInput(impInput, false, ImpFlowManager.OUTPUT_SCHEMATIC_LAYOUT);
        
        if( status == ImpositionStatus.STATUS_OK )
            status = Engine.impositionSizesCalculation(impInput, paperW, paperH, requiredPaperW, requiredPaperH);
        
        return status;
    }
    
    public static ImpositionStatus  createThumbnail (final ImpositionInput input,
                                                     final Layout layout){
        
        ImpositionStatus status = ImpositionStatus.STATUS_ERROR;

        // initThumbnailInput prepares only the template and page settings, without the validation,
        // layout and size steps of initInput, and a thumbnail writer takes the place of the ICF
        // writer.
        if((status = initThumbnailInput (input)).equals(ImpositionStatus.STATUS_OK))  {
            
            Engine engine = new Engine ();
            
            status = engine.fillLayout (input, layout);

            if(status.equals(ImpositionStatus.STATUS_OK))  {
                ImpositionOutputWriter outputWriter = new ThumbnailOutput ();
                status=outputWriter.fillImpOutput (layout);
            }
        }
        
        return status;
    }

    /**
     * ******* Protected methods *******
     */
    protected static ImpositionStatus initTemplate (ImpositionInput input){
        ImpositionStatus status = ImpositionStatus.STATUS_OK;

        // Gives an error when there is no input, or when there is neither a template name nor a
        // template object. A template object already set is kept, and the name is not loaded
        // again.
        if (input == null)
            status = ImpositionStatus.STATUS_ERROR;
        else if (input.getTemplateFullName() == null && input.getTemplate() == null)
            status = ImpositionStatus.STATUS_ERROR;
        else if (input.getTemplateFullName() != null && input.getTemplate() == null){
            input.setTemplate(getSigTemplate(input.getTemplateFullName()));
            if (input.getTemplate() == null)
                status = ImpositionStatus.STATUS_ERROR;
            else if (input.getCollectionType() == CollectionType.PERFECT  &&  input.getTemplate().isStep_n_repeat())
                input.setCollectionType(CollectionType.STEPREPEAT);
        }

        return status;
    }

    protected static ImpositionStatus initThumbnailInput (ImpositionInput input){
        ImpositionStatus status = ImpositionStatus.STATUS_OK;

        status = initTemplate(input);

        // The template decides the collation, either step-and-repeat or perfect. The page count is
        // then set from Engine.calcUniqueRUnits for that template and collation, and fit-only
        // layout building is turned off.
        if(input.getTemplate() != null){
            if(input.getTemplate().isStep_n_repeat())
                input.setCollectionType(CollectionType.STEPREPEAT);
            else
                input.setCollectionType(CollectionType.PERFECT);

            int pages = Engine.calcUniqueRUnits(input.getTemplate(),input.getCollectionType());
            
            input.setPageCount(pages);
            input.setBuildLayoutOnFitOnly(false);
        }
        
        return status;
    }
    

    /**
     * Loads the template file named by the job; null when it can not be read.
     */
    public static Template getSigTemplate (String templatePath) {
        return getTemplate(templatePath);
    }

    public static void setImpValidation(boolean b) {
        isCheckImpositionInput = b;
    }

    public static boolean isCheckImInput() {
        return isCheckImpositionInput;
    }
}
