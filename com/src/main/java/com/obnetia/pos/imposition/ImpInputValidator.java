/*
 * Checks an imposition request against a fixed chain of rules before any imposition work starts.
 * The private constructor builds one instance of each rule class in a set order, and validateInput
 * runs them in that order, returning the status of the first rule that fails. Because the chain
 * stops early, the list order decides which error a caller sees, and later rules can rely on
 * earlier ones having passed. Each rule returns STATUS_OK or STATUS_ERROR and prints a short
 * message to standard output when it fails. The outputType argument lets some rules skip their
 * check for the schematic layout output.
 */
package com.obnetia.pos.imposition;

import java.util.ArrayList;

public class ImpInputValidator
{
    /**
     * Created lazily by getInstance on its first call; every later call returns this same object
     * and the same validator list.
     */
    private static ImpInputValidator instance=null;
    /**
     * Rule objects in the order they run; filled once in the constructor and not changed
     * afterwards.
     */
    private ArrayList<InputValidator> m_InputValidators;

    public static ImpInputValidator getInstance()
    {
        if (instance==null)
            instance =new ImpInputValidator();

        return instance;
    }


    /**
     * The rule classes are inner, non-static classes, so they are created here with this object as
     * their enclosing instance. ImpositionModeValidator is placed before RowsColumnsValidator,
     * BindingTypeValidator and TemplateValidator, which compare the mode without checking it for
     * null themselves.
     */
    private ImpInputValidator()
    {
        m_InputValidators = new ArrayList<InputValidator>();

        InputValidator validator = new PageCountValidator();
        m_InputValidators.add(validator);

        validator = new BookletNumValidator();
        m_InputValidators.add(validator);

        validator = new PagesPerBookletValidator();
        m_InputValidators.add(validator);

        validator = new ChunkNumberValidator();
        m_InputValidators.add(validator);

        validator = new ImpositionModeValidator();
        m_InputValidators.add(validator);

        validator = new CollectionTypeValidator();
        m_InputValidators.add(validator);

        validator = new RowsColumnsValidator();
        m_InputValidators.add(validator);

        validator = new BindingTypeValidator();
        m_InputValidators.add(validator);

        validator = new SizesValidator();
        m_InputValidators.add(validator);

        validator = new RotateValidator();
        m_InputValidators.add(validator);

        validator = new TemplateValidator();
        m_InputValidators.add(validator);
    }       


    /**
     * Returns STATUS_OK only when all rules pass; otherwise it returns the failing rule's status
     * and runs none of the rules after it.
     */
    public ImpositionStatus validateInput(ImpositionInput input, int outputType)
    {
        ImpositionStatus status = ImpositionStatus.STATUS_OK;
        // stops at the first validator that reports an error
        for (int i=0; i<m_InputValidators.size() && status==ImpositionStatus.STATUS_OK; i++)
        {
            InputValidator validator =m_InputValidators.get(i);
            status = validator.validate(input, outputType);
        }

        return status;
    }


    /**
     * Contract for one rule: inspect the input for the given output type and return STATUS_OK or
     * STATUS_ERROR.
     */
    interface InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType);
    }


    class PageCountValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;
            // page count is not checked for output type 2 or split mode 1
            if ((outputType != ImpFlowManager.OUTPUT_SCHEMATIC_LAYOUT) && (input.getSplitMode() != ImpositionInput.JOB_SPLIT_MODE_BOOKLETS)){
	            // A negative count always fails. A zero count passes only when the job is split
	            // into chunks with a positive chunk number: count 0, chunks on, chunk number 3
	            // passes; count 0, chunks on, chunk number 0 fails; count 0, chunks off fails.
	            if ((input.getPageCount()<0) || (input.getPageCount()==0 && ((input.isSplitJobToChunks()==false)|| (input.isSplitJobToChunks()==true && input.getChunkNumber()<=0))))
	            {
	                status = ImpositionStatus.STATUS_ERROR;
	                System.out.println("pageCountValidator :: PageCount<=0");
	            }
            }
            return status;
        }
    }


    class BookletNumValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;
            // For the schematic layout output the booklet number is not checked; otherwise zero is
            // accepted and only negative values fail.
            if (outputType != ImpFlowManager.OUTPUT_SCHEMATIC_LAYOUT){
            	if (input.getBookletNum()<0)
		        {
		            status = ImpositionStatus.STATUS_ERROR;
		            System.out.println("BookletNumValidator :: BookletNum<0");
		        }
            }
            return status;
        }
    }


    class PagesPerBookletValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {

            ImpositionStatus status = ImpositionStatus.STATUS_OK;
            // Pages per booklet must be positive only when the job is split into booklets and the
            // output is not the schematic layout; in any other split mode its value is ignored.
            if ((outputType != ImpFlowManager.OUTPUT_SCHEMATIC_LAYOUT) && (input.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS && input.getPagesPerBooklet()<=0))
            {
                status = ImpositionStatus.STATUS_ERROR;
                System.out.println("PagesPerBookletValidator :: PagesPerBooklet<=0");
            }

            return status;
        }
    }


    class ChunkNumberValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;

            // The chunk number is checked only when a chunk size is set (greater than zero); zero
            // is accepted, so only a negative chunk number fails.
            if(input.getSizeChunk()>0 && input.getChunkNumber()<0)
            {
                status = ImpositionStatus.STATUS_ERROR;
                System.out.println("ChunkNumberValidator :: ChunkNumber<0");
            }

            return status;
        }

    }


    class ImpositionModeValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;

            ImpositionMode impMode = input.getImpositionMode();
            // Null or any mode other than RXC, TEMPLATE and BEST_FIT fails, so the rules that run
            // after this one see one of these three modes.
            if (impMode==null || ((impMode!=ImpositionMode.RXC) && (impMode!=ImpositionMode.TEMPLATE) && (impMode!=ImpositionMode.BEST_FIT)))
            {
                status = ImpositionStatus.STATUS_ERROR;
                System.out.println("ChunkNumberValidator :: ERROR");
            }

            return status;
        }
    }


    class CollectionTypeValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;

            CollectionType impType = input.getCollectionType();
            // Null or any collection type outside the five listed values fails; every output type
            // is checked the same way.
            if (impType==null || (impType!=CollectionType.SADDLE) && (impType!=CollectionType.PERFECT)
                && (impType!=CollectionType.STEPCONTINUE) && (impType!=CollectionType.STEPREPEAT)
                && (impType!=CollectionType.ZSORTING))
                {
                    status = ImpositionStatus.STATUS_ERROR;
                    System.out.println("CollectionTypeValidator :: ERROR");
                }

            return status;
        }
    }


    class RowsColumnsValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
             ImpositionStatus status = ImpositionStatus.STATUS_OK;

             // Rows and columns must both be positive unless the mode is TEMPLATE, where the grid
             // comes from the template and is not checked. For example, RXC with 2 rows and 0
             // columns fails.
             if (input.getImpositionMode()!=ImpositionMode.TEMPLATE &&
                ((input.getImpositionRows()<=0) || (input.getImpositionColumns()<=0)))
              {
                  status = ImpositionStatus.STATUS_ERROR;
                  System.out.println("RowsColumnsValidator :: ERROR");
              }

            return status;
        }
    }


    class BindingTypeValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;

            BindingType bindingType = input.getBindingType();
            // Since && binds tighter than ||, this reads as (mode is not TEMPLATE and collection
            // is SADDLE or PERFECT) or a cover is composed. So composing a cover requires a
            // binding even in TEMPLATE mode, while STEPREPEAT without a cover needs none.
            boolean bindingShouldDefine = ((input.getImpositionMode()!= ImpositionMode.TEMPLATE) && 
                              (input.getCollectionType()==CollectionType.SADDLE || input.getCollectionType()==CollectionType.PERFECT) || input.isComposeCover()) ;

            // When a binding is required, it must be one of the four edges; a null binding type
            // fails here.
            if (bindingShouldDefine && bindingType!=BindingType.DOWN && bindingType!=BindingType.UP
                && bindingType!=BindingType.LEFT && bindingType!=BindingType.RIGHT)
                {
                    status = ImpositionStatus.STATUS_ERROR;
                    System.out.println("BindingTypeValidator :: ERROR");
                }

            return status;
        }
    }


    class SizesValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
             ImpositionStatus status = ImpositionStatus.STATUS_OK;

             // Trim sizes may be zero but not negative, while both sheet dimensions must be
             // strictly positive.
             if ((input.getTrimSizeH()<0) || (input.getTrimSizeW()<0) ||
                (input.getSheetSizeW()<=0) || (input.getSheetSizeH()<=0) )
              {
                  status = ImpositionStatus.STATUS_ERROR;
                  System.out.println("SizesValidator :: ERROR");
              }

            return status;
        }
    }


    class RotateValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;

            // Only the values 0 and 1 pass; any other rotation value fails.
            if ((input.getImpositionRotate()!=0) && (input.getImpositionRotate()!=1))
              {
                  status = ImpositionStatus.STATUS_ERROR;
                  System.out.println("RotateValidator :: ERROR");
              }

            return status;
        }
    }


    class TemplateValidator implements InputValidator
    {
        public ImpositionStatus validate(ImpositionInput input, int outputType)
        {
            ImpositionStatus status = ImpositionStatus.STATUS_OK;

            // In TEMPLATE mode either a non-empty template name or a template object is enough;
            // the rule fails only when the name is null or empty and the object is null too. Other
            // modes skip this check.
            if ((input.getImpositionMode() == ImpositionMode.TEMPLATE) && 
                    ( ((input.getTemplateFullName()==null) ||(input.getTemplateFullName().length()==0))
                         && (input.getTemplate()==null)))
              {
                  status = ImpositionStatus.STATUS_ERROR;
                  System.out.println("TemplateValidator :: ERROR");
              }

            return status;
        }
    }    

}
