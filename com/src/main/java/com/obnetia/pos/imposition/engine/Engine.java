/*
 * Builds a print imposition layout from an ImpositionInput. It works out paper, set and margin
 * sizes and the number of volume and cover signatures, then fills each signature's front flat, and
 * back flat for duplex templates, with page numbers, booklet numbers, trims, offsets and clip
 * rectangles. fillLayout drives the build: spine lines, margins and paper size first, then
 * fillSignaturesLayout, fillSignatureOutput, fillFlatOutput, fillPagesOutput and calcPageDimantion
 * in that order. Instance fields carry the derived sizes, counters, exception map and blank-page
 * list between these steps. Static helpers cover job sizing, scaling, creep, best fit, repeat
 * counts, layout rotation and page-process lists, and they leave engine state untouched.
 */
package com.obnetia.pos.imposition.engine;

import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.EngineConfiguration;
import com.obnetia.pos.imposition.Flat;
import com.obnetia.pos.imposition.ImpositionInput;
import com.obnetia.pos.imposition.ImpositionStatus;
import com.obnetia.pos.imposition.Layout;
import com.obnetia.pos.imposition.Mark;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.imposition.Page;
import com.obnetia.pos.imposition.PageProcessInfo;
import com.obnetia.pos.imposition.Signature;
import com.obnetia.pos.imposition.template.PageInfo;
import com.obnetia.pos.imposition.template.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Keeps one imposition run's input and derived values in instance fields. fillLayout resets them
 * at its start, so each call overwrites what the previous call left behind.
 */
public class Engine {

  //engine parameters
  public static final double SMALL_CREEP = 0.1984375;
  /**
   * calcCreepIn picks one of these per-quartet creep amounts by paper weight. MEDIUM is exactly
   * twice SMALL and LARGE is four times SMALL.
   */
  public static final double MEDIUM_CREEP = 0.396875;
  public static final double LARGE_CREEP = 0.79375;

  /**
   * calcCreepIn compares weights strictly against these limits: up to 135 uses SMALL_CREEP, above
   * 135 up to 175 uses MEDIUM_CREEP, and above 175 uses LARGE_CREEP.
   */
  public static final double SMALL_WEIGHT  =  135.00;  // 135 gr/m2
  public static final double MEDIUM_WEIGHT = 175.00;  // 175 gr/m2

  /**
   * Tolerance for size checks. fillLayout ignores an overshoot of required size over paper size up
   * to this amount, and page or cover trims at or below it are treated as having no size, so no
   * geometry is computed for them.
   */
  public static final double EPSILON = 0.0014;

  //input
  private ImpositionInput  m_impInput;

  //return info
  private Layout  m_layout;

  //calculated values
  private MarginsInfo m_margins = null;
  /**
   * calcMargins fills m_margins (inside each repeated set) and m_externalMargins (around the sets
   * on the sheet). With a single repeat set it folds the external values into m_margins and zeroes
   * these.
   */
  private MarginsInfo m_externalMargins = null;
  /**
   * Sheet width and height from calcPaperSize. Every volume signature copies this as its paper
   * size.
   */
  private double[]    m_paperSize = null;
  /**
   * Size of one repeated set (template grid plus its own margins). fillFlatOutput multiplies it by
   * the set's row and column to place each set.
   */
  private double[]    m_setSize = null;
  /**
   * Spine lines of the main template. SpineUtil queries on this list move cell offsets, clip
   * limits and creep signs at spine columns and rows.
   */
  private List        m_spineInfoList = null;

  /**
   * Page offset of the current chunk. getRUnitNumAt adds it, and m_startBooklet, to every computed
   * page and booklet number. fillSignaturesLayout sets both to zero before recomputing them.
   */
  private int m_startPage = 0;
  private int m_startBooklet = 0;

  /**
   * One-element arrays act as output parameters, so the static calcJobNumSigs can fill these
   * counters in place.
   */
  int[] m_volumePages = new int[1]; //number of all volume pages, except cover pages
  int[] m_coverPages = new int[1]; //number of cover pages
  int[] m_volumeSigNum = new int[1]; //signatures number (without cover). Can be different in exceptional cases
  int[] m_coverSigNum = new int[1];  //cover signatures number. Equals to sheets number
  int[] m_signaturesNumInChunk = new int[1]; //number of signatures in one chunk

  /**
   * Exception pages keyed by page number (shifted past cover pages where needed). Indices 0 and 1
   * of each value are read as the signature's print width and height, and indices 2 and 3 as the
   * page width and height, in fillPagesOutput.
   */
  Map<Integer, double[]> m_newExceptionMap = new HashMap<Integer, double[]>();
  /**
   * Blank pages inserted by handleExceptions. Each entry is {0, pageNumber}, and only index 1 is
   * read, by getBlankPagesBefore and isPageInBlankList.
   */
  List<int[]> m_blankPagesList = new ArrayList<int[]>();

  /**
   * Any Throwable during the build is printed and reported as STATUS_ERROR, and the layout may
   * then be partly filled. With fit-only building it returns STATUS_LAYOUT_NOT_FIT before any
   * layout field is set.
   */
  public ImpositionStatus fillLayout(ImpositionInput impInput, Layout layout) { //"main" method

   ImpositionStatus status = ImpositionStatus.STATUS_OK;
    m_impInput = impInput;
    m_layout = layout;
    // Clears every derived value first, so nothing from a previous call leaks into this one.
    m_spineInfoList = null;
    m_margins = null;
    m_externalMargins = null;
    m_setSize = null;
    m_newExceptionMap.clear();
    m_blankPagesList.clear();

    try {

        //cut info
        m_spineInfoList = SpineUtil.findSpineLineForValidTemplate(impInput.getCollectionType(), impInput.getTemplate());

        m_margins = new MarginsInfo();
        m_externalMargins = new MarginsInfo();
        OrientationType layoutAlignment = m_impInput.getLayoutAlignment();
        // Margins use the orientation of the front page at row 0, column 0 as the orientation of
        // every page.
        calcMargins(impInput.isPaperHeightAuto(), m_impInput.getTemplate().getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0), m_margins, m_externalMargins, layoutAlignment);

        // 1) paper size
        m_paperSize = calcPaperSize(m_impInput, m_spineInfoList);

        // required sizes
        double[] requiredSize = new double[2];
        m_setSize = new double[2];
        // requiredSize is the whole sheet area the sets need. m_setSize is one set, used later to
        // place each set on the flat.
        calcRequiredSizes(m_impInput, m_spineInfoList, m_impInput.getTemplate().getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0), requiredSize, m_setSize);
        // Fails only when the overshoot exceeds EPSILON in either direction. Example: paper width
        // 420 with required width 420.001 still fits, while 420.002 does not, since 0.002 >
        // 0.0014.
        if (m_impInput.isBuildLayoutOnFitOnly() &&
            ((requiredSize[0] > m_paperSize[0] && Math.abs(requiredSize[0] - m_paperSize[0]) > EPSILON) ||
              (requiredSize[1] > m_paperSize[1] && Math.abs(requiredSize[1] - m_paperSize[1]) > EPSILON))) {
          return ImpositionStatus.STATUS_LAYOUT_NOT_FIT;
        }

        m_layout.setTitle(m_impInput.getJobName());
        m_layout.setBindingStyle(m_impInput.getTemplate().getBindingType().toString());
        m_layout.setCollectionType(m_impInput.getCollectionType());
        m_layout.setJobTrimSizeHeight(m_impInput.getTrimSizeH());
        m_layout.setJobTrimSizeWidth(m_impInput.getTrimSizeW());
        m_layout.setPaperSize(m_paperSize);
        m_layout.setRequiredPaperSize(requiredSize);

        m_layout.setSizeChunk(m_impInput.getSizeChunk());
        m_layout.setDuplex(m_impInput.isDuplex());

        // Must run after paper and set size are known, because signatures copy m_paperSize and
        // flats use m_setSize.
        fillSignaturesLayout();

        // Uses the signature counts that fillSignaturesLayout has just stored, so it must come
        // after it.
        int rUnit = calcRUnits(m_impInput);
        m_layout.setJobEltezoRUnitsCount(rUnit);

    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }

    return status;
  }

  /**
   * Creates the bare signatures, works out the chunk start offsets, fills each signature's flats,
   * and finally drops empty volume signatures before storing them on the layout.
   */
  private void fillSignaturesLayout() {

	// Alias of the field array: analyzeRequiredSignatures writes the per-chunk signature count
	// into it, and the loop below reads it back.
	int[] signaturesNumInChunk = m_signaturesNumInChunk;
    Signature[] signatures = analyzeRequiredSignatures(signaturesNumInChunk);
    int  sigNum = 0;
    int  chunckSigNum = 0;

    int chunckNum = 1;
    m_startPage = 0;
    m_startBooklet = 0;
    // With chunking, chunk number 0 means the whole job from its start, so the offsets stay 0. Any
    // other number sets the start page and booklet of that chunk.
    if (m_impInput.isSplitJobToChunks()) {
      chunckNum = m_impInput.getChunkNumber();
      if (chunckNum == 0) {
        chunckNum = 1;
      }
      else {
        int[] startPage = new int[1];
        int[] startBooklet = new int[1];
        initStartPage(m_impInput, m_impInput.getChunkNumber(),
                      m_signaturesNumInChunk[0], startPage,
                      startBooklet);
        m_startPage = startPage[0];
        m_startBooklet = startBooklet[0];
      }
    }

    if (signatures != null && signatures.length > 0) {
      // sigNum counts across the whole job, starting at the first signature's 1-based number minus
      // one. chunckSigNum restarts at zero for every chunk, and it is the number the flats use for
      // page numbering.
      sigNum = signatures[0].getNumber() - 1;
      chunckSigNum = sigNum;
      for (int i = 0; i < signatures.length; i++) {
        fillSignatureOutput(signatures[i], chunckSigNum);
        chunckSigNum++;

        // After every m_signaturesNumInChunk-th signature the next chunk begins: the start page
        // and booklet advance and the in-chunk counter resets. Example: with 4 signatures per
        // chunk it resets after sigNum 3, 7 and 11.
        if (m_impInput.isSplitJobToChunks() &&
            (sigNum + 1) % m_signaturesNumInChunk[0] == 0) { //new chunck
          chunckNum = chunckNum + 1;  //will be fetched for m_layout
          int[] startPage = new int[1];
          int[] startBooklet = new int[1];
          initStartPage(m_impInput, chunckNum,m_signaturesNumInChunk[0],
                        startPage, startBooklet);
          m_startPage = startPage[0];
          m_startBooklet = startBooklet[0];
          chunckSigNum = 0;
        }
        sigNum++;
      }
    }

    // analyzeRequiredSignatures always returns an array, possibly empty, so its length is
    // available here.
    signatures = removeEmptySigs(signatures.length, signatures);
    m_layout.setSignatures(signatures);

  }

  /**
   * A non-cover signature whose getMaxPage is null counts as empty and is dropped, while covers
   * always stay. The input array is returned unchanged when nothing was dropped, and also when
   * every signature was empty.
   */
  private Signature[] removeEmptySigs(int numSig, Signature[] signatures) {
    boolean emptySig = false;
    Vector list = new Vector();
    for (int i = 0; i < numSig; i++) {
      if (!signatures[i].getType().equals(Signature.SignatureType.CoverSignature) &&
          signatures[i].getMaxPage() == null) {
        emptySig = true;
      }
      else {
        list.add(signatures[i]);
      }
    }
    if (emptySig && list.size() > 0) {
      signatures = new Signature[list.size()];
      for (int i = 0; i < list.size(); i++) {
        signatures[i] = (Signature) list.elementAt(i);
      }
    }
    return signatures;
  }


  /**
   * Computes the job's signature counts as side effects (the m_ counters, exception map and blank
   * list). It then creates one Signature per output sheet with its number, type and paper size.
   * Flats are added later by fillSignatureOutput.
   */
  private Signature[] analyzeRequiredSignatures(int[] signaturesNumInChunk) {

    Signature[] signatures = null;

    calcJobNumSigs(m_impInput, m_volumePages, m_coverPages, m_volumeSigNum, m_coverSigNum, signaturesNumInChunk, m_newExceptionMap, m_blankPagesList);

    int layoutNumSig = m_volumeSigNum[0] + m_coverSigNum[0];

	// signatures number for the output
    int from = 0;
    int to = layoutNumSig - 1;
    // The sheet range is 1-based and inclusive, clamped to the existing signatures. Example: 10
    // signatures and range 3..20 give from 2 and to 9, so 8 signatures numbered 3 to 10.
    if (m_impInput.isSheetRange()) {
        from = Math.max(m_impInput.getSheetRangeFrom() - 1, 0);
        to = Math.min(m_impInput.getSheetRangeTo() - 1, layoutNumSig - 1);
        layoutNumSig = to - from + 1;
    }
    signatures = new Signature[layoutNumSig];

    //  output empty signatures
    int sigNum = from;

    int sigNumPerSet = m_volumeSigNum[0];

    // Each set holds one cover plus its share of volume signatures. Example: 6 volume and 2 cover
    // signatures give 6/2 + 1 = 4 signatures per set.
    if (m_coverSigNum[0] > 0) {
      sigNumPerSet = (m_volumeSigNum[0] / m_coverSigNum[0]) + 1;
    }

    for (int i = 0; i < layoutNumSig; i++) {
      signatures[i] = new Signature();
      signatures[i].setNumber(sigNum + 1);

      if (m_coverSigNum[0] > 0) {
        // With the cover first, positions 1, 5, 9 (for 4 per set) are covers. With the cover last,
        // positions 4, 8, 12 are covers. All other positions are volume signatures.
        if (((sigNum + 1) % sigNumPerSet == 1 &&
             m_impInput.isCoverInLayoutFirst()) //+1 is a cover position
            || ((sigNum + 1) % sigNumPerSet == 0 &&
                !m_impInput.isCoverInLayoutFirst())) { //+1 is a cover position

          signatures[i].setType(Signature.SignatureType.CoverSignature);
          // Cover sheets take their size from the input's cover sheet size instead of the computed
          // paper size.
          double[] size = {
              m_impInput.getCoverSheetSizeW(),
              m_impInput.getCoverSheetSizeH()
          };
          signatures[i].setPaperSize(size);
        }
        else {
          signatures[i].setType(Signature.SignatureType.VolumeSignature);
          double[] size = {
              m_paperSize[0], m_paperSize[1]};
          signatures[i].setPaperSize(size);
        }
      }
      else {
        signatures[i].setType(Signature.SignatureType.VolumeSignature);
        double[] size = {m_paperSize[0], m_paperSize[1]};
        signatures[i].setPaperSize(size);
      }
      sigNum++;
    }

    return signatures;
  }



  /**
   * Chooses the template, collection type, set size and margins, using the cover template with its
   * own margins for cover signatures. It maps the signature to its sequence number in the template
   * (sigNumForLayout), gets the page range and builds one flat per side.
   */
  private void fillSignatureOutput(Signature signature, int sigNum) {

    Template template = m_impInput.getTemplate();
    CollectionType collectionType = m_impInput.getCollectionType();
    double[] printSize = signature.getPaperSize();
    double[] setSize  = m_setSize;
    MarginsInfo externalMargins  = m_externalMargins;
    MarginsInfo margins = m_margins;
    int sigNumForLayout = sigNum;

    Signature.SignatureType type = signature.getType();
    if (type == Signature.SignatureType.CoverSignature) {
      template = m_impInput.getCoverTemplate();
      collectionType = template.getCollectionType();
      // Cover sets are sized from cover page size and cover spine, not from the main template's
      // grid.
      setSize  = calcRequiredCoverSetSize(m_impInput, template);
      //no up-down external margins supported for cover yet (all are 0)
      externalMargins = new MarginsInfo();
      margins = new MarginsInfo();
      OrientationType coverLayoutAlignment = m_impInput.getCoverLayoutAlignment();
      calcCoverMargins(template, collectionType, printSize, margins, externalMargins, coverLayoutAlignment);

      if (!m_impInput.isCoverInLayoutFirst()) {
        if (m_coverSigNum[0] > 1) {
          //TODO sigNum is a number in die layout. Whereas required cover binding position is "cover OUTPUT sheet Number",
          //for(1, 9) means cover signatures with creation numbers 2 and 6. Not only 6
          sigNumForLayout = sigNum - (m_volumeSigNum[0] / m_coverSigNum[0]);
        }
        else {
          // With a single cover placed last, the cover is always laid out as template sequence 0.
          sigNumForLayout = 0;
        }
      }
    }
    else if (m_coverSigNum[0] > 0 &&
             m_impInput.isCoverInLayoutFirst()) {
      //volume signature number in layout
      sigNumForLayout--;
    }

	//  Separate this sig input
    int[] pagesInSet = new int[1];
    // One-element holders that getSetPages fills for this signature type.
    int[] dataPagesInSet = new int[1];
    int[] startPageInSet = new int[1];
    int[] endPageInSet = new int[1];
    getSetPages(collectionType, type, pagesInSet, dataPagesInSet, startPageInSet, endPageInSet);

    // 2) Form the engine output
    signature.setColumnNum(template.getColNum());
    signature.setRowNum(template.getRowNum());

    // Duplex templates get a back flat as well as the front flat.
    boolean duplex = template.isDuplexTemplate();
    Flat[] flats = null;
    if (duplex) {
      flats = new Flat[2]; // front and back flats...
    }
    else {
      flats = new Flat[1]; // front flat...
    }

    // Front side
    flats[0] = new Flat();
    flats[0].setFlatSide(Flat.FlatSide.FRONT);
    // The returned type is passed into the back side. If the front flat switched to
    // ExceptionSignature, the back flat is then filled on the exception path too.
    type = fillFlatOutput(flats[0], sigNumForLayout, type, template, collectionType, printSize, pagesInSet[0], dataPagesInSet[0], startPageInSet[0], endPageInSet[0], setSize, externalMargins, margins);

    // Back side if duplex
    if (duplex) {
        flats[1] = new Flat();
        flats[1].setFlatSide(Flat.FlatSide.BACK);
        type = fillFlatOutput(flats[1], sigNumForLayout, type, template, collectionType, printSize, pagesInSet[0], dataPagesInSet[0], startPageInSet[0], endPageInSet[0], setSize, externalMargins, margins);
    }

    signature.setFlats(flats);
  }



  /**
   * Fills four values: the page count of a full set (template pages times signatures), the data
   * page count, and the first and last page offsets of the range covered by this signature type.
   */
  private void getSetPages(CollectionType collectionType, Signature.SignatureType type, int[] pagesInSet, int[] dataPagesInSet, int[] startPageInSet, int[] endPageInSet) {

      int coverTemplateSig = 0;
      int templateSig  = m_impInput.getTemplate().getNumSigPages();
      if (m_coverSigNum[0] > 0) {
        coverTemplateSig = m_impInput.getCoverTemplate().getNumSigDataPages();
      }
      if (type == Signature.SignatureType.CoverSignature) {
        // A cover signature spans the whole set: volume plus cover template pages. Its data pages
        // exclude inserted blank pages, and it starts at page offset 0.
        pagesInSet[0] = m_volumeSigNum[0] * templateSig + m_coverSigNum[0] * coverTemplateSig;
        dataPagesInSet[0] = m_volumePages[0] + m_coverPages[0] - m_blankPagesList.size();
        startPageInSet[0] = 0;
        endPageInSet[0] = dataPagesInSet[0];
      }
      else {
        pagesInSet[0] = m_volumeSigNum[0] * templateSig;
        dataPagesInSet[0] = m_volumePages[0];
        endPageInSet[0] = dataPagesInSet[0];
        // When a cover exists, volume pages start after the pages the cover takes, so the end
        // moves by the same amount. Example: a saddle cover with 4 data pages gives start 2, and
        // 40 data pages then end at 42.
        if (coverTemplateSig > 0) {
          startPageInSet[0] = getVolumeStartPageInSet(m_impInput.getCoverTemplate());
          endPageInSet[0] = dataPagesInSet[0] + startPageInSet[0];
        }
    }

    // In booklet split mode (not Z-sorting) the counts are per booklet, by integer division.
    // Example: 96 pages over 3 booklets gives 32.
    if (collectionType != CollectionType.ZSORTING) {
        if (m_impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
            int bookletNum = m_impInput.getBookletNum();
            if (bookletNum > 0) {
                pagesInSet[0] = pagesInSet[0] / bookletNum;
                dataPagesInSet[0] = dataPagesInSet[0] / bookletNum;
            }
        }
      }
  }

  /**
   * Returns the number of pages the cover occupies before the first volume page. For a saddle
   * cover that is half its data pages rounded up, otherwise all of them. The result is 0 with no
   * cover template or no data pages. Example: saddle cover with 5 data pages gives 3.
   */
  private static int getVolumeStartPageInSet(Template coverTemplate) {
    int startPageInSet = 0;
    if (coverTemplate != null) {
      CollectionType coverType = coverTemplate.getCollectionType();
      int coverTemplateSig = coverTemplate.getNumSigDataPages();
      if (coverTemplateSig > 0) {
        if (coverType == CollectionType.SADDLE_COVER) {
          startPageInSet = coverTemplateSig / 2;
          if (coverTemplateSig % 2 != 0) {
            startPageInSet++;
          }
        }
        else {
          startPageInSet = coverTemplateSig;
        }
      }
    }
    return startPageInSet;
  }


  /**
   * Places up to setNum repeated sets on the flat in row-major order and adds marks for each
   * placed set. A template with no rows or columns leaves the flat without pages and returns the
   * type unchanged.
   */
  private Signature.SignatureType fillFlatOutput(Flat flat, int sigNum, Signature.SignatureType type, Template template, CollectionType collectionType,
                                   double[] printSize, int pagesInSet, int dataPagesInSet, int startPageInSet, int endPageInSet,
                                   double[] setSize, MarginsInfo externalMargins, MarginsInfo margins) {
    Flat.FlatSide side = flat.getFlatSide();
    if (template.getRowNum() <= 0 || template.getColNum() <= 0) {
      return type;
    }

    double[] startOffset = new double[2];
    startOffset[0] = 0;
    startOffset[1] = 0;

    int setRowNum = m_impInput.getRepeatRow();
    int setColNum = m_impInput.getRepeatCol();
    int setNum = m_impInput.getNumRepeatSets();

    double vGutters = m_impInput.getExternalVerticalGutters();
    double hGutters = m_impInput.getExternalHorizontalGutters();

    int pr = template.getRowNum();
    int pc = template.getColNum();

    // Add plate to the signature...
    flat.initPagesCount(pr * setRowNum, pc * setColNum);

    int setIndex = 0;
    // setIndex counts the sets placed, so both loops stop after setNum sets even when the repeat
    // grid has more cells.
    for (int setRowIndex = 0; setRowIndex < setRowNum && setIndex < setNum; setRowIndex++) {
        for (int setColIndex = 0; setColIndex < setColNum && setIndex < setNum; setColIndex++) {
            boolean setNeeded = isSetNeeded(setRowIndex, setColIndex, side, setNum, setRowNum, setColNum);
            double externalMarginsX = externalMargins.getLeft(side);
            double externalMarginsY = externalMargins.getUp(side);
            if (setNeeded) {
                // Each set starts after the preceding sets and external gutters, plus the external
                // left or up margin. Example: set width 200, external gutter 10, left margin 5:
                // the set in column 2 starts at x = 400 + 20 + 5 = 425.
                startOffset[0] = setSize[0] * setColIndex + vGutters * setColIndex + externalMarginsX;
                startOffset[1] = setSize[1] * setRowIndex + hGutters * setRowIndex + externalMarginsY;
                type = fillPagesOutput(flat, side, sigNum, type, startOffset, setRowIndex, setColIndex, template, collectionType, printSize, margins, externalMargins, pagesInSet, dataPagesInSet, startPageInSet, endPageInSet);
                // Marks are placed relative to this set's first flat row and column.
                MarkUtil.fillMarksOutput(m_impInput, margins, m_layout, flat, pr * setRowIndex, pc * setColIndex);
                setIndex++;
            }
        }
    }

    return type;

  }


  /**
   * On the back side with a 180° turn about Y or X, the set index is counted from the opposite
   * edge, so a set empty on the front is empty behind it too. Example: 2 × 3 grid, 4 sets, Y turn:
   * back row 0 maps to 3..5, so only its column 0 prints.
   */
  private static boolean isSetNeeded(int setRowIndex, int setColIndex, Flat.FlatSide flatSide, int setNum, int setRowNum, int setColNum) {
    boolean shouldPrint = false;

    // Handle 180-degrees rotation for back side
    int setPrinted = setRowIndex * setColNum + setColIndex;
    if (flatSide == Flat.FlatSide.BACK && EngineConfiguration.m_rotate180YSecondSide) {
      setPrinted = (setRowNum - (setRowIndex + 1)) * setColNum + setColIndex;
    }
    else if (flatSide == Flat.FlatSide.BACK && EngineConfiguration.m_rotate180XSecondSide) {
      setPrinted = setRowIndex * setColNum + (setColNum - (setColIndex + 1));
    }

    if (setPrinted < setNum) {
      shouldPrint = true;
    }

    return shouldPrint;
  }



  /**
   * For each template cell it computes page and booklet numbers, blanks numbers past the range
   * end, classifies the page and removes earlier inserted blanks from the number. It then computes
   * geometry on the cover, exception or normal path. The returned type switches to
   * ExceptionSignature once a front page hits the exception map.
   */
  private Signature.SignatureType fillPagesOutput(Flat flat, Flat.FlatSide flatSide, int sigNum, Signature.SignatureType sigType, double[] startOffset,
                                    int setRow, int setCol, Template template, CollectionType collectionType, double[] printSize,
                                    MarginsInfo margins, MarginsInfo externalMargins, int pagesInSet, int dataPagesInSet, int startPageInSet, int endPageInSet) {

      int pr = template.getRowNum();
      int pc = template.getColNum();
      // First flat row and column of this set's pages within the flat's full grid.
      int startRow = pr * setRow;
      int startCol = pc * setCol;

    for (int r = 0; r < pr; r++) {
      for (int c = 0; c < pc; c++) {
        Page page = new Page();
        int[] pageNum = new int[1];
        int[] bookletNum = new int[1];
        getRUnitNumAt(pageNum, bookletNum, flatSide, r, c, sigNum, template, collectionType, pagesInSet, dataPagesInSet);
        // Template page numbers are relative to the set; startPageInSet moves volume pages past
        // the cover pages.
        pageNum[0] += startPageInSet;
        int endPage = endPageInSet;
        // For Z-sorting chunk imposition the range end is the whole job: pages per booklet or the
        // page count. Otherwise, inside a later chunk, the end moves by the chunk's start so it
        // matches the shifted page numbers.
        if (m_impInput.getImpositionFlow() == ImpositionInput.FLOW_JOB_IMP_CHUNK &&
            m_impInput.getCollectionType() == CollectionType.ZSORTING) {

          if (m_impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
            endPage = m_impInput.getPagesPerBooklet();
          }
          else {
            endPage = m_impInput.getPageCount();
          }
        }
        else if (m_startPage > 0 || m_startBooklet > 0) {
          if (m_startBooklet > 0) {
            // Example: range end 32, start booklet 2, 16 pages per booklet and start page 0 give
            // an end of 64.
            endPage = endPage +
                (m_startBooklet * m_impInput.getPagesPerBooklet());
          }
          endPage = endPage + m_startPage;
        }
        // Numbers past the end become page 0 and booklet 0, which getPageType reports as a blank
        // page.
        if (pageNum[0] > endPage) {
          pageNum[0] = 0;
          bookletNum[0] = 0;
        }
        String pageType = getPageType(pageNum[0], bookletNum[0]);
        // Except on saddle covers, the page number drops by the blanks inserted before it. The
        // page type is taken before this step. Example: blanks at 5 and 9 turn page 10 into 8.
        if (collectionType != CollectionType.SADDLE_COVER) {
          int blanksBefore = getBlankPagesBefore(pageNum[0]);
          pageNum[0] -= blanksBefore;
        }
        OrientationType orient = template.getPageOrientationAt(flatSide, r, c);

        double[] trim = new double[2];
        double[] pgTrimOffset = new double[2];
        double[] pgOffset = new double[2];
        double[] pageSize = new double[2];
        double[] clipSize = new double[2];
        double[] clipOffset = new double[2];

        // Stays 0 for normal pages; only exception pages get a number relative to the set.
        int exceptionPageNum = 0;

        // Cover collections use their own strip geometry and never take the exception path.
        if (collectionType == CollectionType.SADDLE_COVER ||
            collectionType == CollectionType.STEPCONTINUE_COVER) {
          calcCoverPageDimantion(r, c, margins, flatSide, startOffset, trim,
                                 pgTrimOffset, pgOffset, pageSize, clipSize, clipOffset);
        }
        else {
          // Only a front page can start an exception signature, and its print size is written into
          // printSize in place.
          if (sigType != Signature.SignatureType.ExceptionSignature &&
              flatSide == Flat.FlatSide.FRONT &&
              m_newExceptionMap.containsKey(pageNum[0])) {
            sigType = Signature.SignatureType.ExceptionSignature;
            double[] value = m_newExceptionMap.get(pageNum[0]);
            printSize[0] = value[0];
            printSize[1] = value[1];
          }
          // A back page without its own entry uses the entry of the previous page number.
          if (sigType == Signature.SignatureType.ExceptionSignature) {
            double[] value = m_newExceptionMap.get(pageNum[0]);
            if (value == null) {
              if (flatSide == Flat.FlatSide.BACK) {
                value = m_newExceptionMap.get(pageNum[0] - 1);
              }
            }
            double[] ripPageSize = { value[2], value[3] };
            double[] trimS = { value[2], value[3] };
            calcPageDimantion(template, orient, flatSide, pageNum[0], r, c, setRow, setCol,
                            margins, externalMargins, pagesInSet,startOffset, trim,
                            pgTrimOffset, pgOffset, pageSize, clipSize, clipOffset,
                            ripPageSize, trimS);
            // Exception page number relative to the start of the volume range.
            exceptionPageNum = pageNum[0] - startPageInSet;
          }
          else {
            calcPageDimantion(template, orient, flatSide, pageNum[0], r, c, setRow, setCol,
                            margins, externalMargins, pagesInSet,startOffset, trim,
                            pgTrimOffset, pgOffset, pageSize, clipSize, clipOffset);
          }
        }
        page.setPageNum(pageNum[0]);
        page.setBookletNum(bookletNum[0]);
        page.setCuttingTrim(trim);
        page.setTrimOffset(pgTrimOffset);
        page.setPgOffset(pgOffset);
        page.setTrim(pageSize);
        page.setClipSize(clipSize);
        page.setClipOffset(clipOffset);
        page.setOrientation(orient);
        page.setPageType(pageType);
        page.setExceptionPageNum(exceptionPageNum);
        // The page lands in the flat's full grid, offset by this set's first row and column.
        flat.setPage(page, r + startRow, c + startCol);
      }
    }
    return sigType;
  }


  /**
   * Counts distinct non-zero page numbers in the sequence. A position is subtracted once if a
   * later position repeats it, or if it holds 0 and any later position exists. Example:
   * {1,2,2,0,3} gives 5 − 1 − 1 = 3. For Z-sorting every cell is unique: rows × columns, doubled
   * for duplex. A null template gives 0.
   */
  public static int calcUniqueRUnits(Template template, CollectionType collectionType) {
    int uniqPages = 0;

    if (template != null) {
      if (collectionType != CollectionType.ZSORTING) {

        int[] pageSeqNums = template.getSigPageSequence();
        uniqPages = pageSeqNums.length;

        for (int i = 0; i < pageSeqNums.length; i++) {
          for (int j = i+1; j < pageSeqNums.length; j++) {
            if (pageSeqNums[i] == pageSeqNums[j] || pageSeqNums[i] == 0) {
              uniqPages--;
              break;
            }
          }
        }
      }
      else {
        uniqPages = (template.getRowNum() * template.getColNum());
        if (template.isDuplexTemplate()) {
            uniqPages = uniqPages * 2;
        }
      }
    }
    return uniqPages;
  }

  /**
   * Example: 16 template pages × 5 volume signatures plus 4 cover data pages × 1 cover signature,
   * times 2 repeat sets, gives (80 + 4) × 2 = 168.
   */
  private int calcRUnits(ImpositionInput impInput) {
    int ttlRUnits = 0;

    int numSigPages = impInput.getTemplate().getNumSigPages();
    ttlRUnits = numSigPages * m_volumeSigNum[0];

    if (m_coverSigNum[0] > 0) {
      int coverNumSigPages = impInput.getCoverTemplate().getNumSigDataPages();
      ttlRUnits += coverNumSigPages * m_coverSigNum[0];
    }

    ttlRUnits = ttlRUnits * impInput.getNumRepeatSets();
    return ttlRUnits;
  }


  /**
   * Sets the first page and booklet of the given 1-based chunk. Z-sorting chunk flow numbers pages
   * across chunks in getRUnitNumAt, so both stay 0 there.
   */
  private void initStartPage(ImpositionInput impInput, int chunckNumber,
                             int numSig, int[] startPage, int[] startBooklet) {

    startPage[0] = 0;
    startBooklet[0] = 0;
    if (impInput.isSplitJobToChunks()) {
      if (impInput.getImpositionFlow() == ImpositionInput.FLOW_JOB_IMP_CHUNK &&
          impInput.getCollectionType() == CollectionType.ZSORTING) {
        startPage[0] = 0; //makeReady
        startBooklet[0] = 0;//makeReady
      }
      else {
        int chunckPages = getChunckPages(impInput, numSig);
        // The start is found from signatures first: chunk pages = signatures per chunk × unique
        // template pages. Example: 2 signatures of 8 unique pages, chunk 3, gives page 32.
        int page = chunckPages * (chunckNumber - 1);
        if (impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
          int pgBookletCount = impInput.getPagesPerBooklet();
          boolean duplex = impInput.getTemplate().isDuplexTemplate();
          // In booklet mode the page start becomes a booklet number, capped at chunk size × (chunk
          // − 1), and the page resets to 0. Example: page 32 with 10 pages per booklet gives
          // booklet 4; chunk size 3 and chunk 3 cap it at 6, so 4 stays.
          translatePageSeqToPageBookletNumbers(page, pgBookletCount, duplex, startBooklet, startPage);
          int bookletsInChunck = impInput.getSizeChunk();
          int bookletChunckStart = bookletsInChunck * (chunckNumber - 1);
          startBooklet[0] = Math.min(startBooklet[0], bookletChunckStart);
          startPage[0] = 0;
        }
        else {
          // In page mode the start is the smaller of the signature-based page and chunk size ×
          // (chunk − 1).
          int pagesInChunck = impInput.getSizeChunk();
          int pageChunckStart = pagesInChunck * (chunckNumber - 1);
          startPage[0] = Math.min(page, pageChunckStart);
        }
      }
    }
  }

  private static int getChunckPages(ImpositionInput impInput, int numSig) {
    int uniqPages = calcUniqueRUnits(impInput.getTemplate(), impInput.getCollectionType());
    return numSig * uniqPages;
  }

  /**
   * Splits a running page number into a 1-based booklet number and a page within the booklet.
   * Duplex booklets with an odd page count are padded by one page. Example: 10 pages per booklet,
   * seq 23 gives booklet 3, page 3; seq 20 gives booklet 2, page 10. With 0 pages per booklet the
   * outputs are left unchanged.
   */
  private static void translatePageSeqToPageBookletNumbers(int seq1Page, int pgBookletCount, boolean duplex, int[] rUnitBookletNo, int[] rUnitNo) {
    if (duplex) {
      if (pgBookletCount % 2 != 0) { //fake page
        pgBookletCount++;
      }
    }
    if (pgBookletCount != 0) {
      rUnitBookletNo[0] = seq1Page / pgBookletCount;
      if (seq1Page % pgBookletCount != 0) {
        rUnitBookletNo[0]++;
      }
      rUnitNo[0] = seq1Page % pgBookletCount;
      if (seq1Page % pgBookletCount == 0) {
        rUnitNo[0] = pgBookletCount;
      }
    }
  }

  /**
   * Returns the printed page count of the job, or of one chunk when useChunk is set. In split mode
   * 1 it is booklets × pages per booklet, padded for duplex. Example: 3 duplex booklets of 7 pages
   * without composed spine give 3 × 8 = 24.
   */
  private static int getJobTotalPrintedPageCount(ImpositionInput impInput,
                                                 int startBooklet,
                                                 int startPage,
                                                 boolean useChunk) {
    int splitMode = impInput.getSplitMode();
    int pgCount = impInput.getPageCount();
    int bookletNum = impInput.getBookletNum();
    int pagesPerBooklet = impInput.getPagesPerBooklet();
    boolean duplex = impInput.getTemplate().isDuplexTemplate();

    int chunkSize = impInput.getSizeChunk();
    if (useChunk) {
      // Counts are limited to the chunk size after removing what precedes the start. The callers
      // shown pass start 0 for both.
      pgCount = Math.min(pgCount - startPage, chunkSize);
      bookletNum = Math.min(bookletNum - startBooklet, chunkSize);
    }

    if (splitMode == 1) {
      if (duplex) {
          if (impInput.isComposeCover() && !impInput.isEmptyCover() && impInput.isComposeSpine()) {
              // booklet includes spine pages which is aligned to even numbers
              if (pagesPerBooklet % 2 == 0) {
                pagesPerBooklet++;
              }
          }
          else if (pagesPerBooklet % 2 != 0) {
              pagesPerBooklet++; // fake last page
          }
      }
      if (bookletNum != 0 && pagesPerBooklet != 0) {
        pgCount = bookletNum * pagesPerBooklet;
      }
    }

    return pgCount;
  }

  /**
   * Counts one chunk when the job is split into chunks, otherwise the whole job.
   */
  private static int getJobTotalPrintedPageCount(ImpositionInput impInput) {
    return getJobTotalPrintedPageCount(impInput, 0, 0, impInput.isSplitJobToChunks());
  }

  /**
   * Public entry that runs the same count as the layout build on throwaway holders. It returns
   * volume plus cover signatures and touches no Engine instance state.
   */
  public static int calcNumSigs (ImpositionInput impInput) {
      int[]          volumePages = new int[1]; //number of all volume pages, except cover pages
      int[]          coverPages = new int[1]; //number of cover pages
      int[]          volumeSigNum = new int[1]; //signatures number (without cover). Can be different in exceptional cases
      int[]          coverSigNum = new int[1];  //cover signatures number. Equals to sheets number
      int[]          signaturesNumInChunk = new int[1]; //number of signatures in one chunk
      Map<Integer, double[]> newExceptionMap = new HashMap<Integer, double[]>();
      List<int[]> blankPagesList = new ArrayList<int[]>();
      return calcJobNumSigs(impInput, volumePages, coverPages, volumeSigNum, coverSigNum, signaturesNumInChunk, newExceptionMap, blankPagesList);
  }

  /**
   * Works out per-chunk page and signature counts and stores their sum as signatures per chunk.
   * When the job is split into chunks, it scales the counts to the whole job (chunk 0) or to a
   * shorter last chunk.
   */
  private static int calcJobNumSigs (ImpositionInput impInput,
                                     int[]volumePages, int[] coverPages,
                                     int[]volumeSigNum, int[] coverSigNum,
                                     int[]signaturesNumInChunk,
                                     Map<Integer, double[]> newExceptionMap,
                                     List<int[]> blankPagesList
                                     ) {

    calcChunkPagesAndSignatures(impInput, volumePages, coverPages, volumeSigNum, coverSigNum,
                                newExceptionMap, blankPagesList);
    int chunckNumSigs = volumeSigNum[0] + coverSigNum[0];
    signaturesNumInChunk[0] = chunckNumSigs;

    if (impInput.isSplitJobToChunks() && chunckNumSigs > 0) {
      int chunckNum = 0;

      int pages = getJobTotalPrintedPageCount(impInput, 0, 0, false);

      int chunkPages = volumePages[0] + coverPages[0];
      // Example: 100 printed pages, no blanks and 32 pages per chunk give 3 full chunks. Since 100
      // % 32 = 4, the count becomes 4 with delta 4 pages in the last chunk.
      chunckNum = ((pages + blankPagesList.size()) / chunkPages);
      int delta = 0;

      pages = pages + blankPagesList.size();

      if (pages % chunkPages != 0) {
        chunckNum++;
        delta = pages - chunkPages * (chunckNum - 1);
      }

      int currentChunkNum = impInput.getChunkNumber();

      int lastChunkVolumePages = volumePages[0];
      int lastChunkCoverPages = coverPages[0];
      int lastChunkVolumeSigNum = volumeSigNum[0];
      int lastChunkCoverSigNum = coverSigNum[0];

      // A shorter last chunk matters only when all chunks (0) or the last chunk itself is
      // requested.
      if (delta > 0 && (currentChunkNum == 0 || currentChunkNum == chunckNum)) {
        if (coverSigNum[0] > 0 && impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
          // Booklet mode with covers counts the whole sets in the remaining pages, and each set
          // gets its per-cover share of volume pages, cover pages and signatures.
          int set = delta / (coverPages[0] + volumePages[0]);
          lastChunkVolumePages = (volumePages[0] / coverSigNum[0]) * set;
          lastChunkCoverPages = (coverPages[0] / coverSigNum[0]) * set;
          lastChunkVolumeSigNum = (volumeSigNum[0] / coverSigNum[0]) * set;
          lastChunkCoverSigNum = set;
        }
        else if (coverSigNum[0] <= 0 || impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
          //for stepRepeat and stepContinue
          int uniquePages = calcUniqueRUnits(impInput.getTemplate(), impInput.getCollectionType());
          lastChunkCoverPages = 0;
          lastChunkCoverSigNum = 0;
          lastChunkVolumePages = delta;
          lastChunkVolumeSigNum = (int)Math.ceil((float)delta / uniquePages);
        }
      }

      // Example: 4 chunks of 3 volume signatures each with a last chunk of 1 give 3 × 3 + 1 = 10.
      if (currentChunkNum == 0) { //fetch all job
        volumePages[0] = volumePages[0] * (chunckNum - 1) + lastChunkVolumePages;
        coverPages[0] = coverPages[0] * (chunckNum - 1) + lastChunkCoverPages;
        volumeSigNum[0] = volumeSigNum[0] * (chunckNum - 1) + lastChunkVolumeSigNum;
        coverSigNum[0] = coverSigNum[0] * (chunckNum - 1) + lastChunkCoverSigNum;
      }
      else if (currentChunkNum == chunckNum) {
        volumePages[0] = lastChunkVolumePages;
        coverPages[0] = lastChunkCoverPages;
        volumeSigNum[0] = lastChunkVolumeSigNum;
        coverSigNum[0] = lastChunkCoverSigNum;
      }
    }

    return volumeSigNum[0] + coverSigNum[0];
  }


  /**
   * Splits the printed pages into cover and volume pages and derives the volume signature count.
   * handleExceptions then adjusts both for exception pages.
   */
  private static void calcChunkPagesAndSignatures(ImpositionInput impInput,
                                                  int[] volumePages,
                                                  int[] coverPages,
                                                  int[] volumeSigNum,
                                                  int[] coverSigNum,
                                                  Map<Integer, double[]> newExceptionMap,
                                                  List<int[]> blankPagesList) {

    int pgCount = getJobTotalPrintedPageCount(impInput);

    int uniqPages = calcUniqueRUnits(impInput.getTemplate(), impInput.getCollectionType());

    coverPages[0] = 0;
    coverSigNum[0] = 0;

    if (impInput.isComposeCover()) {
      coverSigNum[0] = 1;
      // Cover pages start as the unique pages of the cover template.
      coverPages[0] = calcUniqueRUnits(impInput.getCoverTemplate(),
                                       impInput.getCoverTemplate().getCollectionType());
      if (impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
          int bookletNum = impInput.getBookletNum();
          int pagesPerBooklet = impInput.getPagesPerBooklet();
        int chunkSize = impInput.getSizeChunk();
        // Outside chunk imposition flow, a chunked booklet job caps the booklet count at the chunk
        // size.
        if (impInput.isSplitJobToChunks() && impInput.getImpositionFlow() != ImpositionInput.FLOW_JOB_IMP_CHUNK) {
          bookletNum = Math.min(bookletNum, chunkSize); //cut last chunk
        }
        // One cover signature per booklet. Cover pages scale with booklets but never exceed one
        // booklet's pages. Example: 4 cover pages × 3 booklets = 12, capped at 10 pages per
        // booklet.
        coverSigNum[0] = bookletNum;
        coverPages[0]  = coverPages[0] * bookletNum;
        coverPages[0]  = Math.min(coverPages[0], pagesPerBooklet);
      }
      else {
        // In page mode the cover cannot take more pages than the job prints.
        coverPages[0]  = Math.min(coverPages[0], pgCount);
      }
    }

    volumePages[0] = pgCount - coverPages[0];

    // Volume signatures round up. Example: 50 volume pages over 16 unique pages gives ceil(3.125)
    // = 4.
    volumeSigNum[0] = (int)Math.ceil((float)volumePages[0] / uniqPages);

    handleExceptions(impInput, volumePages, volumeSigNum, coverSigNum, newExceptionMap, blankPagesList);

  }

  /**
   * Runs only with a non-empty exception map, a composed cover and a non-Z-sorted job. It copies
   * exception keys into newExceptionMap. For duplex jobs it also groups consecutive exception
   * pages into runs, inserts blanks to keep each run aligned to page pairs, and recomputes volume
   * signatures with each run on its own signatures.
   */
  private static void handleExceptions(ImpositionInput impInput,
                                       int[] volumePages,
                                       int[] volumeSigNum,
                                       int[] coverSigNum,
                                       Map<Integer, double[]> newExceptionMap,
                                       List<int[]> blankPagesList) {

    Map<Integer, double[]> exceptionMap = impInput.getExceptionMap();
    if (exceptionMap != null && exceptionMap.size() > 0 &&
        coverSigNum[0] > 0 &&  impInput.getCollectionType() != CollectionType.ZSORTING) {
      int startPages = getVolumeStartPageInSet(impInput.getCoverTemplate());
      if (startPages > 0) {
        for(Map.Entry<Integer, double[]> entry : exceptionMap.entrySet()) {
          // Exception page keys are shifted by the number of pages the cover takes before the
          // volume starts. The rest of this method works on a copy with the shifted keys, so the
          // caller's exception map keeps its own keys and a later call shifts them only once.
          Integer key = entry.getKey() + startPages;
          newExceptionMap.put(key, entry.getValue());
        }
        exceptionMap = new HashMap<Integer, double[]>(newExceptionMap);
      }
      else {
        // Without pages before the volume, keys are copied unchanged.
        newExceptionMap.putAll(exceptionMap);
      }

      if (impInput.isDuplex()) {
        int coverTemplateSig = 0;
        CollectionType coverType = null;
        int templateSig  = impInput.getTemplate().getNumSigPages();
        coverTemplateSig = impInput.getCoverTemplate().getNumSigDataPages();
        coverType = impInput.getCoverTemplate().getCollectionType();

        // Data pages of one set, per booklet in booklet mode.
        int dataPagesInSet = volumePages[0];

        int bookletNum = 0;
        if (impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
          bookletNum = impInput.getBookletNum();
        }
        if (bookletNum > 0) {
          dataPagesInSet = dataPagesInSet / bookletNum;
        }

        int startPageInSet = 0;
        int endPageInSet = dataPagesInSet;
        // Uses the same start rule as getVolumeStartPageInSet. For a saddle cover the end moves by
        // the start, otherwise it stays at the data page count.
        if (coverType == CollectionType.SADDLE_COVER) {
          startPageInSet = coverTemplateSig / 2;
          if (coverTemplateSig % 2 != 0) {
            startPageInSet++;
          }
          endPageInSet = dataPagesInSet + startPageInSet;
        }
        else {
          startPageInSet = coverTemplateSig;
          endPageInSet = dataPagesInSet;
        }

        int volumeExceptionSigNum = 0;
        int volumeExceptionPagesNum = 0;
        int blankExceptionPagesNum = 0;
        int num;
        int size = exceptionMap.size();
        Integer pages[] = new Integer[size];
        exceptionMap.keySet().toArray(pages);
        // Sorting lets consecutive page numbers be found as runs in a single pass.
        Arrays.sort(pages);
        boolean mod2Split = false;

        // startPageInSet becomes the first volume page, counted from 1. mod2Split records whether
        // that page is odd, which sets the parity a run must start on.
        startPageInSet = startPageInSet + 1;
        if (startPageInSet % 2 != 0) {
          mod2Split = true;
        }

        for (int i = 0; i < pages.length; i++) {
          int start = pages[i].intValue();
          // Exception pages outside the volume range are skipped.
          if (start < startPageInSet || start > endPageInSet) {
            continue;
          }
          num = start + blankPagesList.size();
          // A run starting on the wrong parity gets a blank page before it: with mod2Split even
          // starts get one, without it odd starts do. The blank's number is shifted by the blanks
          // already inserted. Example: first volume page 3 (odd) and an exception at 6 put a blank
          // at 6.
          if ((start % 2 == 0 && mod2Split) || (start % 2 != 0 && !mod2Split)) {
            // blank page
            int[] page = new int[2];
            page[0] = 0;
            page[1] = num;
            blankPagesList.add(page);
          }
          int last = start;
          newExceptionMap.put(last, exceptionMap.get(last));
          // Extends the run while the next sorted key is the next page and the run has not reached
          // endPageInSet. i advances so those keys are not visited again.
          while (i + 1 < pages.length && pages[i + 1].intValue() -1 == last && last < endPageInSet) {
            last++;
            newExceptionMap.put(last, exceptionMap.get(last));
            i++;
          }
          // Each pair of run pages is one exception signature. An odd-length run gets a trailing
          // blank and one more signature. Example: run 6..8 of 3 pages gives 1 signature plus a
          // blank at 9, so 2 signatures and 4 pages.
          volumeExceptionSigNum = volumeExceptionSigNum + (last - start + 1) / 2;
          volumeExceptionPagesNum = volumeExceptionPagesNum + (last - start + 1);
          if ((last - start + 1) % 2 != 0) {
            // blank page
            num = (last + 1) + blankPagesList.size();
            int[] page = new int[2];
            page[0] = 0;
            page[1] = num;
            blankPagesList.add(page);
            volumeExceptionSigNum++;
            volumeExceptionPagesNum++;

            blankExceptionPagesNum++;
          }
          // The parity expected for the next run follows the page right after this run.
          num = last + 1;
          if (num % 2 != 0) {
            mod2Split = true;
          } else {
            mod2Split = false;
          }
        }

        // Blanks add to the volume pages; pages outside exception runs fill ordinary signatures,
        // rounded up, and then the exception signatures are added. Example: 40 pages, 2 blanks, 4
        // exception pages, 16 template pages: 38/16 rounds up to 3, plus 2 gives 5.
        volumePages[0] = volumePages[0] + blankPagesList.size();
        volumeSigNum[0] = (volumePages[0] - volumeExceptionPagesNum) / templateSig;
        if ((volumePages[0] - volumeExceptionPagesNum) % templateSig != 0) {
            volumeSigNum[0]++;
        }

        volumeSigNum[0] = volumeSigNum[0] + volumeExceptionSigNum;
      }
    }
  }

  /**
   * Page 0 with booklet 0 is blank. In page mode a page past data pages plus inserted blanks is
   * blank. In booklet mode a page past booklet pages plus blanks, or a booklet past the data
   * booklets, is blank. Any page in the blank list is blank too.
   */
  private String getPageType(int page, int booklet) {
    String pageType = "Eltezo";
    if (page == 0 && booklet == 0) {
      pageType = "EltezoBlankPage";
    }
    else {
      if (m_impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_PAGES) {
        if (page > m_impInput.getDataPageCount() + m_blankPagesList.size()) {
          pageType = "EltezoBlankPage";
        }
      }
      else { // split by booklet
        if (page > m_impInput.getPagesPerBooklet() + m_blankPagesList.size() ||
            booklet > m_impInput.getDataBookletNum()) {
          pageType = "EltezoBlankPage";
        }
      }
    }
    if (pageType != "EltezoBlankPage") {
      boolean blank = isPageInBlankList(page);
      if (blank) {
        pageType = "EltezoBlankPage";
      }
    }
    return pageType;
  }

  /**
   * Maps a template cell of signature sigNo to a running page number, then to page and booklet
   * outputs with the chunk start added. A template page number of 0 leaves both outputs at their
   * initial 0, which getPageType reads as a blank page.
   */
  private void getRUnitNumAt(int[] page, int[] booklet, Flat.FlatSide flatSide, int r, int c, int sigNo, Template template,
                             CollectionType collectionType, int pagesInSet, int dataPagesInSet) {
    int templatePageNo = template.getPageNumAt(flatSide, r, c);
    int uniquePagesInTemplate = calcUniqueRUnits(template, collectionType);
    boolean duplex = template.isDuplexTemplate();
    int rUnitNo = 0;
    int rUnitBookletNo = 1;

    if (templatePageNo != 0) {

        // Saddle: template pages up to pagesInFlat (duplex) or below it count forward from the
        // set's start, the rest count back from its end. Example: duplex, 8 unique pages
        // (pagesInFlat 4), 32 pages in set, sigNo 1: page 3 gives 7, page 6 gives 32 − 2 − 4 = 26.
        if (collectionType == CollectionType.SADDLE || collectionType == CollectionType.SADDLE_COVER) {
            // Calculate page number for the saddle binding post processing
            // (Press needs special permutation order...)
            int pagesInFlat = uniquePagesInTemplate;
            if (template.isDuplexTemplate()) {
                pagesInFlat = uniquePagesInTemplate / 2;
                if (uniquePagesInTemplate % 2 != 0) {
                    pagesInFlat++;
                }
            }

            if (template.isDuplexTemplate() && templatePageNo <= pagesInFlat ||
                !template.isDuplexTemplate() && templatePageNo < pagesInFlat) {
                rUnitNo = templatePageNo + pagesInFlat * sigNo;
            }
            else {
                // A saddle cover counts back from the data pages instead of the full set.
                if (collectionType != CollectionType.SADDLE_COVER) {
                    rUnitNo = pagesInSet - (uniquePagesInTemplate - templatePageNo) - pagesInFlat * sigNo;
                }
                else {
                    rUnitNo = dataPagesInSet - (uniquePagesInTemplate - templatePageNo) - pagesInFlat * sigNo;
                }
            }
        }
        else if (collectionType == CollectionType.PERFECT ||
                 collectionType == CollectionType.STEPREPEAT
                 || collectionType == CollectionType.STEPCONTINUE) {
            // Signatures follow each other in sequence. Example: template page 3 on signature 2
            // with 8 unique pages gives 19.
            rUnitNo = templatePageNo + sigNo * uniquePagesInTemplate;
        }
        else if (collectionType == CollectionType.STEPCONTINUE_COVER) {
          // Page numbers for step continue cover
          rUnitNo = templatePageNo;
        }
        else if (collectionType == CollectionType.ZSORTING) {
          // Z-sorting gives each cell a block of pagesPerCel pages, and signatures step through
          // the block. Example: 100 pages, 8 cells, simplex: 13 per cell, so cell 2 front on
          // signature 4 gives 2 × 13 + 4 + 1 = 31. Duplex doubles block and flat number, and the
          // back side adds 2.
          int zIndex = 0;
          if (m_impInput.getImpositionFlow() == ImpositionInput.FLOW_JOB_IMP_CHUNK) {
                // In chunk flow the signature number continues across chunks, so numbering covers
                // the whole job.
                sigNo = m_signaturesNumInChunk[0] * (m_impInput.getChunkNumber() - 1) + sigNo;
          }
          zIndex = getZIndex(flatSide, r, c, template);
          int pages = getZSortingPages(dataPagesInSet);
          int pagesPerCel = (int)Math.ceil((float)pages / uniquePagesInTemplate);
          int flatNum = sigNo;
          if (duplex) {
              pagesPerCel = pagesPerCel * 2;
              flatNum = flatNum * 2;
          }
          if (flatSide == Flat.FlatSide.FRONT) {
              rUnitNo = zIndex * pagesPerCel + flatNum + 1;
          }
          else {
              rUnitNo = zIndex * pagesPerCel + flatNum + 2;
          }
        }

        // In booklet mode the running number is split into booklet and page; in page mode the
        // booklet stays 1.
        if (m_impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
            int pgBookletCount = m_impInput.getPagesPerBooklet();
            translatePageSeqToPageBookletNumbers(rUnitNo, pgBookletCount, duplex, booklet, page);
        }
        else {
            page[0] = rUnitNo;
            booklet[0] = rUnitBookletNo;
        }

        // Chunk offsets are added last, so every numbering path shares them.
        page[0] = page[0] + m_startPage;
        booklet[0] = booklet[0] + m_startBooklet;
    }
    else {
        rUnitBookletNo = 0;
    }
  }

  /**
   * In chunk flow Z-sorting spreads the whole job's pages over the cells: the page count, or in
   * booklet mode booklets × pages per booklet padded to even for duplex. Otherwise it uses the
   * set's data pages.
   */
  private int getZSortingPages(int dataPagesInSet) {
    int pgCount = dataPagesInSet;

    if (m_impInput.isSplitJobToChunks() &&
        m_impInput.getImpositionFlow() == ImpositionInput.FLOW_JOB_IMP_CHUNK) {
      pgCount = m_impInput.getPageCount();
      if (m_impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
        boolean duplex = m_impInput.getTemplate().isDuplexTemplate();
        int pagesPerBooklet = m_impInput.getPagesPerBooklet();
        if (duplex && pagesPerBooklet % 2 != 0) {
          pagesPerBooklet++;
        }
        pgCount = pagesPerBooklet * m_impInput.getBookletNum();
      }
    }

    return pgCount;
  }


  /**
   * Counts inserted blanks with a strictly smaller page number; getBlankPagesBefore(10) with
   * blanks at 5 and 10 returns 1.
   */
  private int getBlankPagesBefore(int pageNum) {
    int num = 0;
    if (m_blankPagesList != null) {
      Iterator<int[]> iterator = m_blankPagesList.iterator();
      while (iterator.hasNext()) {
        int[] currentPage = iterator.next();
        if (currentPage[1] < pageNum) {
          num++;
        }
      }
    }
    return num;
  }

  /**
   * True when the number matches a blank's page number exactly.
   */
  private boolean isPageInBlankList(int pageNum) {
      boolean res = false;
      if (m_blankPagesList != null) {
        Iterator<int[]> iterator = m_blankPagesList.iterator();
        int[] currentPage;
        while (iterator.hasNext()) {
          currentPage = iterator.next();
          if (currentPage[1] == pageNum) {
            res = true;
            break;
          }
        }
      }
      return res;
  }

  /**
   * Back-side indices mirror the front according to the configured second-side rotation. Example:
   * 2 × 3 template, Y turn, back cell (0, 1) gives index (2 − 1) × 3 + 1 = 4.
   */
  private int getZIndex(Flat.FlatSide flatSide, int r, int c, Template template) {
    // Determine Z-Index to be used in Z-Sorting imposition
    int colNum = template.getColNum();
    int rowNum = template.getRowNum();

    // Assume the following page placement in template:
    // 1 -- 2
    // |    |
    // 3 -- 4
    // This template will be placed onto the sheet as pyramid:
    //      1 2
    //    3 4 5 6
    //  7 8 9 0
    // In this pyramid Z-sorting will be 1 2 3 4 5 6 7 8 9 0
    // This Z index calculation is needed to put the right page accordingly...
    int zIndex = r * colNum + c; // From top to bottom, left to right...
    if (flatSide != Flat.FlatSide.FRONT && EngineConfiguration.m_rotate180YSecondSide) {
      zIndex = (rowNum - (r+1)) * colNum + c; // From bottom to top, left to right...
    }
    else if (flatSide != Flat.FlatSide.FRONT && EngineConfiguration.m_rotate180XSecondSide) {
      zIndex = r * colNum + (colNum - (c+1)); // From top to bottom, right to left...
    }
    return zIndex;
  }

  /**
   * For perfect and step collections it looks up the template entry for pageNum modulo unique
   * pages, clones it, and fills the page, booklet and signature index. Example: 8 unique pages,
   * page 19 gives key 3 and template page 3, so signature (19 − 3)/8 = 2. Other collection types
   * give null.
   */
  private PageProcessInfo getPageProcessInfo(ImpositionInput impInput, int pageNum, int bookletNum, CollectionType collectionType,
                                             Template template, Hashtable<Integer, PageProcessInfo> processInfoMap) {

    PageProcessInfo info = null;
    int uniquePagesInTemplate = calcUniqueRUnits(template, collectionType);
    if (collectionType == CollectionType.PERFECT ||
        collectionType == CollectionType.STEPREPEAT
        || collectionType == CollectionType.STEPCONTINUE) {
        int mod = pageNum % uniquePagesInTemplate;
        PageProcessInfo templateInfo = processInfoMap.get(mod);
        if (templateInfo != null) {
            info = (PageProcessInfo)templateInfo.clone();
            info.setPageNum(pageNum);
            info.setBookletNum(bookletNum);
            int templatePageNo = templateInfo.getPageNum();
            int sigNum = (pageNum - templatePageNo) /uniquePagesInTemplate;
            info.setSigNum(sigNum);
        }
    }
    return info;
  }


  /**
   * Up and down pages keep width × height; left and right pages swap them. Example: trim 210 × 297
   * with LEFT gives {297, 210}.
   */
  private static double[] getRUnitTrim(ImpositionInput input, OrientationType orientation) {
    double wd = input.getTrimSizeW();
    double ht = input.getTrimSizeH();

    double[] trim;
    if (orientation.equals(OrientationType.UP) || orientation.equals(OrientationType.DOWN)) {
      trim = new double[]{wd, ht};
    }
    else {
      trim = new double[]{ht, wd};
    }

    return trim;
  }


  //
  //  for every  paper cel !! not only for page !!!
  private double[] getPageTrimOffsetAndSize(double[] rUnitTrim, int r, int c, MarginsInfo margins, Flat.FlatSide side, int rowNum, int colNum) {
    double[] offset =  new double[2];

    double s = m_impInput.getSpine();

    /// !!!  S N A P  X  !!!

    // Define margins start position
    double m = margins.getLeft(side);
    double t = rUnitTrim[0];
    double g = m_impInput.getVerticalGutters();

    // find direct spine-lines before this paper-cel
    int spineLine = SpineUtil.getSpineLineNumBeforeColumn(m_spineInfoList, c);

    // Cell offset from the set origin is margin + c × (trim + gutter), with each spine line before
    // the cell replacing one gutter by the spine width. Example: margin 10, trim 210, gutter 5,
    // spine 3, c = 2 after one spine gives 10 + 420 + 10 − 5 + 3 = 438.
    offset[0] = m + t * c + g * c;
    if (spineLine > 0) {
          offset[0] = offset[0] + -g * spineLine + s * spineLine;
    }

    // A negative gutter moves the cell forward by half its size and shrinks rUnitTrim in place by
    // the same amount. Because the caller passes its trim array, the page trim shrinks too.
    if (g < 0.0d && c < rowNum && c > 0 && (!SpineUtil.isSpineJustAfterColumn(m_spineInfoList, c-1))) {
        offset[0] = offset[0] - (g / 2);
        rUnitTrim[0] = rUnitTrim[0] + (g / 2);
    }

    /// !!!  S N A P  Y  !!!

    // Define margins start position
    m = margins.getUp(side);
    t = rUnitTrim[1];
    g = m_impInput.getHorizontalGutters();

    // find direct spine-lines before this paper-cel
    spineLine = SpineUtil.getSpineLineNumBeforeRow(m_spineInfoList, r);

    // Same rule vertically, with the up margin, horizontal gutters and spine lines before the row.
    offset[1] = m + t * r + g * r;
    if (spineLine > 0) {
          offset[1] = offset[1] + -g * spineLine + s * spineLine;
    }

    if (g < 0.0d && r < rowNum && r > 0 && !SpineUtil.isSpineJustAfterRow(m_spineInfoList, r-1)) {
        offset[1] = offset[1] - (g / 2);
        rUnitTrim[1] = rUnitTrim[1] + (g / 2);
    }

    return offset;
  }

  /**
   * trim + (pageSize − trim) is just pageSize, unless pageSize is 0 × 0, in which case the trim is
   * returned.
   */
  private double[] getPageTrimAt(double[] pageSize, double[] trim, Flat.FlatSide flatSide, int r, int c) {

    double[] trimSize = new double[2];

    double[] pgTrDelta = getPageTrimDelta(pageSize, trim);

    trimSize[0] = trim[0] + pgTrDelta[0];
    trimSize[1] = trim[1] + pgTrDelta[1];

    return trimSize;
  }

  /**
   * Centres the page on its trim by moving the offset back by half the size difference. Example:
   * trim 210 and page 216 move the offset 3 left or up.
   */
  private double[] getPageOffsetAt(double[] pageSize, double[] trim, double[] offset, Flat.FlatSide flatSide, int r, int c) {

    double[] trimOffset = new double[2];

    double[] pgTrDeltax = getPageTrimDelta(pageSize, trim);

        trimOffset[0] = offset[0] - pgTrDeltax[0] / 2;
        trimOffset[1] = offset[1] - pgTrDeltax[1] / 2;

    return trimOffset;
  }

  /**
   * Only an exactly 0 × 0 page size counts as unset; a single zero side still produces a delta.
   */
  private double[] getPageTrimDelta(double[] pageSize, double[] trimSize) {
    double[] trimDelta = null;

    if (pageSize[0] == 0.0d && pageSize[1] == 0.0d) {
      trimDelta = new double[]{0.0d, 0.0d};
    }
    else {
      trimDelta = new double[] {pageSize[0] - trimSize[0], pageSize[1] - trimSize[1]};
    }

    return trimDelta;
  }

  /**
   * With max bleed the clip is the whole area up to the halfway lines between neighbours
   * (getMaxClip). Otherwise the clip is the trim, shortened by any creep shift, widened by bleed
   * on each side, and then cut to the max clip area.
   */
  private void clipCalculation(double[] clipOffset, double[] clipSize, double[] pgOffset, double[] pgTrimOffset,
                               double[] trim, Flat.FlatSide flatSide, int r, int c, int setRow, int setCol,
                               Template template, MarginsInfo margins, MarginsInfo externalMargins) {

    double[] maxclipOffset = new double[2];
    double[] maxclipSize = new double[2];
    getMaxClip(maxclipOffset, maxclipSize, pgTrimOffset, trim, flatSide, r, c,
               setRow, setCol, template, margins, externalMargins);

    if (m_impInput.isMaxBleed()) {
      clipOffset[0] = maxclipOffset[0];
      clipOffset[1] = maxclipOffset[1];
      clipSize[0] = maxclipSize[0];
      clipSize[1] = maxclipSize[1];
    } else {
      // The clip starts at the later of trim offset and shifted page offset and loses the shift.
      // Example: trim offset 100, page offset 101, trim 210 give clip 101 with size 209.
      clipOffset[0] = Math.max(pgOffset[0], pgTrimOffset[0]);
      clipOffset[1] = Math.max(pgOffset[1], pgTrimOffset[1]);
      clipSize[0] = trim[0];
      clipSize[1] = trim[1];
      if (pgOffset[0] != pgTrimOffset[0]) {
        double delta = Math.abs(pgTrimOffset[0] - pgOffset[0]);
        clipSize[0] = clipSize[0] - delta; // delta  > 0
      }
      if (pgOffset[1]!= pgTrimOffset[1]) {
        double delta = Math.abs(pgTrimOffset[1] - pgOffset[1]);
        clipSize[1] = clipSize[1] - delta;
      }

      // Apply bleed
      double bleed = m_impInput.getBleed();
      clipOffset[0] -= bleed;
      clipSize[0] += 2 * bleed;
      clipOffset[1] -= bleed;
      clipSize[1] += 2 * bleed;

      // May be clip must be reduced on:
      double delta = maxclipOffset[0] - clipOffset[0];
      if (delta > 0) {
        clipSize[0] = clipSize[0] - delta;
        clipOffset[0] = maxclipOffset[0];
      }
      delta = maxclipOffset[1] - clipOffset[1];
      if (delta > 0) {
        clipSize[1] = clipSize[1] - delta;
        clipOffset[1] = maxclipOffset[1];
      }
      delta = clipOffset[0] + clipSize[0] - (maxclipOffset[0] + maxclipSize[0]);
      if (delta > 0) {
        clipSize[0] = clipSize[0] - delta;
      }
      delta = clipOffset[1] + clipSize[1] - (maxclipOffset[1] + maxclipSize[1]);
      if (delta > 0) {
        clipSize[1] = clipSize[1] - delta;
      }
    }
  }

  /**
   * The max clip reaches back to getMaxClipOffset and past the trim by one of four amounts. These
   * are the margin plus external margin at the last set's last cell, the margin plus half the
   * external gutter at an inner set edge, half the spine after a spine line, or half the gutter
   * otherwise.
   */
  private void getMaxClip(double[] maxclipOffset, double[] maxclipSize,
                          double[] pgTrimOffset, double[] trim, Flat.FlatSide side, int r, int c, int setRow, int setCol,
                          Template template, MarginsInfo margins, MarginsInfo externalMargins) {

    getMaxClipOffset(maxclipOffset, pgTrimOffset, side, r, c, setRow, setCol, margins);

    // The starting size covers the trim plus the stretch from the clip start to the trim start.
    maxclipSize[0] = trim[0] +  (pgTrimOffset[0] - maxclipOffset[0]);
    maxclipSize[1] = trim[1] +  (pgTrimOffset[1] - maxclipOffset[1]);

    double[] maxAditionalBleed = new double[2];

    int lastRow = template.getRowNum() - 1;
    int lastCol = template.getColNum() - 1;
    int lastSetRow = m_impInput.getRepeatRow() - 1;
    int lastSetCol = m_impInput.getRepeatCol() - 1;
    if (c == lastCol && setCol == lastSetCol) {
      maxAditionalBleed[0] =
          margins.getRight(side) + externalMargins.getRight(side);
    }
    else if (c == lastCol && setCol < lastSetCol) {
      maxAditionalBleed[0] =
         margins.getRight(side) + m_impInput.getExternalHorizontalGutters() / 2;
    }
    else if (SpineUtil.isSpineJustAfterColumn(m_spineInfoList, c)) {
      maxAditionalBleed[0] = m_impInput.getSpine() / 2;
    }
    else {
      maxAditionalBleed[0] = m_impInput.getHorizontalGutters() / 2;
    }

    if (r == lastRow && setRow == lastSetRow) {
      maxAditionalBleed[1] =
          margins.getDown(side) + externalMargins.getDown(side);
    }
    else if (r == lastRow && setRow < lastSetRow) {
      maxAditionalBleed[1] =
          margins.getDown(side) + m_impInput.getExternalVerticalGutters() / 2;
    }
    else if (SpineUtil.isSpineJustAfterRow(m_spineInfoList, r)) {
      maxAditionalBleed[1] = m_impInput.getSpine() / 2;
    }
    else {
      maxAditionalBleed[1] = m_impInput.getVerticalGutters() / 2;
    }

    maxclipSize[0] += maxAditionalBleed[0];
    maxclipSize[1] += maxAditionalBleed[1];

  }

  /**
   * The clip area starts at 0 (the flat origin) for the first cell of the first set. Later sets'
   * first cells start at the margin plus half the external gutter, and cells after a spine line at
   * half the spine. Other cells start at half the gutter, or at the trim edge when the gutter is 0
   * or negative.
   */
  private void getMaxClipOffset(double[] clipOffset, double[] pgTrimOffset, Flat.FlatSide side, int r, int c, int setRow, int setCol, MarginsInfo margins) {


    double marginsLeft = margins.getLeft(side);
    double marginsUp = margins.getUp(side);

    if (c == 0 && setCol == 0) {
      clipOffset[0] = 0.0d;
    }
    else if (c == 0 && setCol > 0) {
      clipOffset[0] =
          pgTrimOffset[0] - (marginsLeft + m_impInput.getExternalHorizontalGutters() / 2);
    }
    else if (SpineUtil.isSpineJustAfterColumn(m_spineInfoList, c - 1)) {
      clipOffset[0] = pgTrimOffset[0] - m_impInput.getSpine() / 2;
    }
    else {
      double gutter = m_impInput.getHorizontalGutters();
      if (gutter > 0) {
        clipOffset[0] =
            pgTrimOffset[0] - m_impInput.getHorizontalGutters() / 2;
      }
      else {
        clipOffset[0] = pgTrimOffset[0];
      }
    }


    if (r == 0 && setRow == 0) {
      clipOffset[1] = 0.0d;
    }
    else if (r == 0 && setRow > 0) {
      clipOffset[1] =
          pgTrimOffset[1] - (marginsUp + m_impInput.getExternalVerticalGutters() / 2);
    }
    else if (SpineUtil.isSpineJustAfterRow(m_spineInfoList, r - 1)) {
      clipOffset[1] = pgTrimOffset[1] - m_impInput.getSpine() / 2;
    }
    else {
      double gutter = m_impInput.getVerticalGutters();
      if (gutter > 0) {
        clipOffset[1] =
            pgTrimOffset[1] - m_impInput.getVerticalGutters() / 2;
      }
      else {
        clipOffset[1] = pgTrimOffset[1];
      }
    }
  }

  /**
   * Creep is full at the middle of the set and falls by creepIn/(pagesInSet/4 − 1) per page pair,
   * the divisor at least 1; pages past the middle measure from middle + 1. Example: creepIn 2, 32
   * pages, page 10: 2 − 3 × 2/7 ≈ 1.14. It shifts along Y for row spines, otherwise X.
   */
  private double[] getCreepInAdjustedOffset(double[] pgTrimOffset, int r, int c, int rUnitNum, int pagesInSet) {
    double[] offset = {pgTrimOffset[0], pgTrimOffset[1]};

    if (m_impInput.getCreepIn() > 0) {

        int i = (pagesInSet / 4) - 1;
        if (i <= 0) {
            i = 1;
        }
        double creepInFactor = m_impInput.getCreepIn() / i;

        int middle = pagesInSet / 2;

        if (rUnitNum > middle) {
            middle++;
        }

        double creep = m_impInput.getCreepIn() - ((Math.abs(middle - rUnitNum)) / 2) * creepInFactor;


      boolean rowSpine = SpineUtil.isRowSpine(m_spineInfoList);
      // Cells right after a spine row or column shift the other way, so pages on both sides of a
      // spine move apart or together symmetrically.
      if (SpineUtil.isSpineJustBeforeRow(m_spineInfoList, r)) {
        creep = -1 * creep;
      }
      else if (SpineUtil.isSpineJustBeforeColumn(m_spineInfoList, c)) {
        creep = -1 * creep;
      }

      if (rowSpine) {
        offset[1] += creep;
      }
      else {
        offset[0] += creep;
      }
    }
    return offset;
  }

  /**
   * Every page shifts by the full creep-out, negated for cells whose row or column is directly
   * before a spine. The shift is along Y for a row spine, along X otherwise.
   */
  private double[] getCreepOutAdjustedOffset(double[] pgTrimOffset, int r, int c) {
    double[] offset = {pgTrimOffset[0], pgTrimOffset[1]};

    if (m_impInput.getCreepOut() > 0) {

      double creep = m_impInput.getCreepOut();

      boolean rowSpine = SpineUtil.isRowSpine(m_spineInfoList);
      if (SpineUtil.isSpineJustAfterRow(m_spineInfoList, r)) {
        creep = -1 * creep;
      }
      else if (SpineUtil.isSpineJustAfterColumn(m_spineInfoList, c)) {
        creep = -1 * creep;
      }

      if (rowSpine) {
        offset[1] += creep;
      }
      else {
        offset[0] += creep;
      }
    }
    return offset;
  }

  /**
   * Normal pages use the input trim (swapped for left and right orientation) and the input page
   * size.
   */
  private void calcPageDimantion(Template template, OrientationType orient,
                                 Flat.FlatSide flatSide, int pageNum, int r, int c, int setRow, int setCol,
                                 MarginsInfo margins, MarginsInfo externalMargins, int pagesInSet,
                                 double[] startOffset, double[] trim, double[] pgTrimOffset,
                                 double[] pgOffset, double[] pageSize,
                                 double[] clipSize, double[] clipOffset) {

    double[] trimS = getRUnitTrim(m_impInput, orient);
    double[] ripPageSize = { m_impInput.getPageSizeW(), m_impInput.getPageSizeH() };
    calcPageDimantion(template, orient, flatSide, pageNum, r, c, setRow, setCol,
                      margins, externalMargins, pagesInSet, startOffset, trim,
                      pgTrimOffset, pgOffset, pageSize, clipSize, clipOffset,
                      ripPageSize, trimS);
  }

  /**
   * Order matters: trim offset first, then creep-in and creep-out shift the page offset, the clip
   * uses trim and shifted offsets, and only then is the offset re-centred for a page size that
   * differs from the trim. A trim at or below EPSILON leaves every output as passed in.
   */
  private void calcPageDimantion(Template template, OrientationType orient,
                                 Flat.FlatSide flatSide, int pageNum, int r, int c, int setRow, int setCol,
                                 MarginsInfo margins, MarginsInfo externalMargins, int pagesInSet,
                                 double[] startOffset, double[] trim, double[] pgTrimOffset,
                                 double[] pgOffset, double[] pageSize,
                                 double[] clipSize, double[] clipOffset,
                                 double[] ripPageSize, double[] trimS) {

    if (trimS[0] <= EPSILON || trimS[1] <= EPSILON) {
      return;
    }

    trim[0] = trimS[0];
    trim[1] = trimS[1];

    int rowNum = template.getRowNum(); //span
    int colNum = template.getColNum();
    // trim is updated in place here for negative gutters, so later steps and the page use the
    // reduced trim.
    double[] trimOffset = getPageTrimOffsetAndSize(trim, r, c, margins, flatSide, rowNum, colNum);
    pgTrimOffset[0] = trimOffset[0] + startOffset[0];
    pgTrimOffset[1] = trimOffset[1] + startOffset[1];

    double[] pgOffsetS = getCreepInAdjustedOffset(pgTrimOffset, r, c, pageNum, pagesInSet);
    pgOffsetS = getCreepOutAdjustedOffset(pgOffsetS, r, c);
    pgOffset[0] = pgOffsetS[0];
    pgOffset[1] = pgOffsetS[1];

    clipCalculation(clipOffset, clipSize, pgOffset, pgTrimOffset, trim, flatSide, r, c,
                    setRow, setCol, template, margins, externalMargins);

    double[] pageSizeS = getPageTrimAt(ripPageSize, trim, flatSide, r, c);
    pageSize[0] = pageSizeS[0];
    pageSize[1] = pageSizeS[1];

    pgOffsetS = getPageOffsetAt(ripPageSize, trim, pgOffset, flatSide, r, c);
    pgOffset[0] = pgOffsetS[0];
    pgOffset[1] = pgOffsetS[1];
  }

  /**
   * Lays the cover as a strip of up to three cells: a cover page, the spine, then the other cover
   * page pulled back to start right after the spine. Example: width 150, spine 10, margin 5: spine
   * cell at 155 with width 10, last cell at 305 − 140 = 165.
   */
  private void calcCoverPageDimantion(int rowIndex, int colIndex, MarginsInfo margins,
                                      Flat.FlatSide side, double[] startOffset,
                                      double[] trim, double[] pgTrimOffset,
                                      double[] pgOffset, double[] pageSize,
                                      double[] clipSize, double[] clipOffset) {

    trim[0] = m_impInput.getCoverPageSizeW();
    trim[1] = m_impInput.getCoverPageSizeH();
    if (trim[0] <= EPSILON || trim[1] <= EPSILON) {
      return;
    }

    double[] trimDelta = new double[2]; // 0,0
    trimDelta[0] = 0;
    trimDelta[1] = 0;

    pgTrimOffset[0] = margins.getLeft(side) + trim[0] * colIndex;
    pgTrimOffset[1] = margins.getUp(side) + trim[1] * rowIndex;

    double coverSpine = m_impInput.getCoverSpine();

    // Rows are checked before columns, so a strip that runs down the rows takes precedence over
    // one that runs across the columns.
    if (rowIndex > 1) { //sheetWise
      pgTrimOffset[1] = pgTrimOffset[1] -
          (trim[1] - coverSpine);
    }
    else if (colIndex > 1) {
      pgTrimOffset[0] = pgTrimOffset[0] -
          (trim[0] - coverSpine);
    }
    else if (rowIndex == 1) {
      trim[1] = coverSpine;
      // The spine cell's page size comes from the spine page size, so the delta re-centres it like
      // other pages.
      trimDelta[1] = m_impInput.getSpinePageSizeH() -
          trim[1];
    }
    else if (colIndex == 1) {
      trim[0] = coverSpine;
      trimDelta[0] = m_impInput.getSpinePageSizeW() -
          trim[0];
    }

    pgTrimOffset[0] = pgTrimOffset[0] +
        startOffset[0];
    pgTrimOffset[1] = pgTrimOffset[1] +
        startOffset[1];
    // Cover pages clip exactly to their trim, with no bleed.
    clipOffset[0] = pgTrimOffset[0];
    clipOffset[1] = pgTrimOffset[1];
    clipSize[0] = trim[0];
    clipSize[1] = trim[1];

    pgOffset[0] = pgTrimOffset[0] - trimDelta[0] / 2;
    pgOffset[1] = pgTrimOffset[1] - trimDelta[1] / 2;

    pageSize[0] = trim[0] + trimDelta[0];
    pageSize[1] = trim[1] + trimDelta[1];
  }

  /**
   * Width always comes from the input sheet. With auto height the sheet is exactly as tall as
   * needed: rows × trim height plus gutters (spine lines replacing gutters) and margins, repeated,
   * with external gutters and margins. Example: 2 rows of 297, gutter 4, margins 5 + 5, 2 repeats,
   * external gutter 10 give (594 + 4 + 10) × 2 + 10 = 1226.
   */
  private static double[] calcPaperSize(ImpositionInput input, List spineInfoList) {
    double[] size;
    if (input.isPaperHeightAuto()) {

      int pp = input.getTemplate().getRowNum();
      double g = input.getHorizontalGutters();
      double p = input.getTrimSizeH() * pp;
      p = p + g * (pp - 1);
      double s = input.getSpine();

      // find all direct spine-lines before this paper-cel
      int spineLine = SpineUtil.getSpineLineNumBeforeRow(spineInfoList, 99);
      if (spineLine > 0) {
        p = p + (-g * spineLine + s * spineLine);
      }

      int repearR = input.getRepeatRow();
      p = p + input.getTopSizeMargins();
      p = p + input.getBottomSizeMargins();
      p = p * repearR;
      double externalG = input.getExternalHorizontalGutters();
      p = p + externalG * (repearR - 1);
      p = p + input.getExternalTopSizeMargins();
      p = p + input.getExternalBottomSizeMargins();

      size = new double[] { input.getSheetSizeW(), p };
      }
      else {
        size = new double[] { input.getSheetSizeW(), input.getSheetSizeH() };
      }

      return size;
    }

  /**
   * Sheet area the sets need. Example: set width 200, 3 columns, external margins 5 + 5 and
   * external gutter 10 give 600 + 10 + 20 = 630.
   */
  private static void calcRequiredSizes(ImpositionInput input, List spineList, OrientationType orientation, double[] size, double[] setSize) {

    double[] retSetSize = calcRequiredSetSize(input, spineList, orientation);

    setSize[0] = retSetSize[0];
    setSize[1] = retSetSize[1];

    int repeatCol = input.getRepeatCol();
    size[0] = setSize[0] * repeatCol +
        input.getExternalLeftSizeMargins()  + input.getExternalRightSizeMargins() +
        input.getExternalVerticalGutters() * (repeatCol - 1);

    int repeatRow = input.getRepeatRow();
    size[1] = setSize[1] * repeatRow +
        input.getExternalTopSizeMargins()  + input.getExternalBottomSizeMargins() +
        input.getExternalHorizontalGutters() * (repeatRow - 1);
  }

  /**
   * Every cell uses the trim of one orientation. The set is cells × trim plus gutters between
   * cells, with each spine line replacing a gutter, plus the set margins. Example: 4 columns of
   * 210, gutter 5, one spine 3, margins 10 + 10 give 840 + 15 − 5 + 3 + 20 = 873.
   */
  private static double[] calcRequiredSetSize(ImpositionInput input, List spineList, OrientationType orientation) {
    double[] size = new double[2];

    int pp = input.getTemplate().getColNum();
    double g = input.getVerticalGutters();
    double t = getRUnitTrim(input, orientation)[0];
    double s = input.getSpine();

    // find all direct spine-lines before this paper-cel
    int spineLine = SpineUtil.getSpineLineNumBeforeColumn(spineList, 99);
    size[0] = t * pp + g * (pp - 1) + (-g * spineLine + s * spineLine) +
        input.getLeftSizeMargins() + input.getRightSizeMargins();

    pp = input.getTemplate().getRowNum();
    g = input.getHorizontalGutters();
    t = getRUnitTrim(input, orientation)[1];
    s = input.getSpine();

    // find all direct spine-lines before this paper-cel
    spineLine = SpineUtil.getSpineLineNumBeforeRow(spineList, 99);
    size[1] = t * pp + g * (pp - 1) + (-g * spineLine + s * spineLine) +
        input.getTopSizeMargins() + input.getBottomSizeMargins();

    return size;
  }

  /**
   * Main-template margins are computed against the input sheet size, even when the paper height is
   * auto.
   */
  private void calcMargins(boolean isAutoPaperHeight, OrientationType orientation, MarginsInfo margins, MarginsInfo sheetMargins, OrientationType layoutAlignment) {
    //get set size
    double[] setSize = calcRequiredSetSize(m_impInput, m_spineInfoList, orientation);
    double[] printSize = {m_impInput.getSheetSizeW(), m_impInput.getSheetSizeH()};
    calcMargins(isAutoPaperHeight, setSize, printSize, margins, sheetMargins, layoutAlignment);
  }

  /**
   * Internal margins start from the left margin input on all X sides and the top input on all Y
   * sides. Sheet margins split the free space evenly: (sheet − sets − external gutters)/2.
   * Example: sheet 1000, set 300, 3 repeats, gutter 10 give 40 each side. With auto height the Y
   * margins come from the external top margin and sheet Y margins are not set.
   */
  private void calcMargins(boolean isAutoPaperHeight, double[] setRequiredSize, double[] printSize,
                           MarginsInfo margins, MarginsInfo sheetMargins,
                           OrientationType layoutAlignment) {

    double p = printSize[0];

    int repeat = m_impInput.getRepeatCol();
    double minMargins = m_impInput.getLeftSizeMargins();
    margins.setFrontLeft(minMargins);//left
    margins.setBackLeft(minMargins);//left
    margins.setFrontRight(minMargins);//right
    margins.setBackRight(minMargins);//right
    double externalG = m_impInput.getExternalVerticalGutters();
    double sheetMarginsX = (p - (setRequiredSize[0] * repeat + externalG * (repeat - 1))) / 2;
    sheetMargins.setFrontLeft(sheetMarginsX);
    sheetMargins.setBackLeft(sheetMarginsX);
    sheetMargins.setFrontRight(sheetMarginsX);
    sheetMargins.setBackRight(sheetMarginsX);

    if (isAutoPaperHeight) {
      double marginsY = m_impInput.getExternalTopSizeMargins();
      margins.setFrontUp(marginsY);
      margins.setBackUp(marginsY);
      margins.setFrontDown(marginsY);
      margins.setBackDown(marginsY);
    }
    else {
      p = printSize[1];
      repeat = m_impInput.getRepeatRow();
      minMargins = m_impInput.getTopSizeMargins();
      margins.setFrontUp(minMargins);//up
      margins.setBackUp(minMargins);//up
      margins.setFrontDown(minMargins);//down
      margins.setBackDown(minMargins);//down
      externalG = m_impInput.getExternalHorizontalGutters();
      double sheetMarginsY = (p - (setRequiredSize[1] * repeat + externalG * (repeat - 1))) / 2;
      sheetMargins.setFrontUp(sheetMarginsY);
      sheetMargins.setBackUp(sheetMarginsY);
      sheetMargins.setFrontDown(sheetMarginsY);
      sheetMargins.setBackDown(sheetMarginsY);
    }

    // Alignment must come before the single-set fold, so a pushed margin is folded into the
    // internal margins too.
    setMarginsAlignment(sheetMargins, layoutAlignment);

    // With one repeat set the sheet margins are folded into the internal margins and zeroed, so
    // placement and clip limits use the internal margins alone.
    if (m_impInput.getNumRepeatSets() == 1) {
      margins.setFrontUp(margins.getFrontUp() + sheetMargins.getFrontUp());
      margins.setBackUp(margins.getBackUp() + sheetMargins.getBackUp());
      margins.setFrontDown(margins.getFrontDown() + sheetMargins.getFrontDown());
      margins.setBackDown(margins.getBackDown() + sheetMargins.getBackDown());
      margins.setFrontLeft(margins.getFrontLeft() + sheetMargins.getFrontLeft());
      margins.setBackLeft(margins.getBackLeft() + sheetMargins.getBackLeft());
      margins.setFrontRight(margins.getFrontRight() + sheetMargins.getFrontRight());
      margins.setBackRight(margins.getBackRight() + sheetMargins.getBackRight());

      sheetMargins.setFrontUp(0.0d);
      sheetMargins.setBackUp(0.0d);
      sheetMargins.setFrontDown(0.0d);
      sheetMargins.setBackDown (0.0d);
      sheetMargins.setFrontLeft(0.0d);
      sheetMargins.setBackLeft(0.0d);
      sheetMargins.setFrontRight(0.0d);
      sheetMargins.setBackRight(0.0d);
    }
  }

  /**
   * Alignment pushes the sets against one edge by moving that side's margin onto the opposite
   * side. Front values are then copied to the back, swapping up and down or left and right for a
   * 180° second-side turn about Y or X. Example: left 40, right 40 with LEFT give left 0, right
   * 80.
   */
  private void setMarginsAlignment(MarginsInfo margins, OrientationType layoutAlignment) {
    if (layoutAlignment == OrientationType.LEFT) {
      margins.setFrontRight(margins.getFrontLeft() + margins.getFrontRight());
      margins.setFrontLeft(0.0d);
    } else if (layoutAlignment == OrientationType.RIGHT) {
      margins.setFrontLeft(margins.getFrontLeft() + margins.getFrontRight());
      margins.setFrontRight(0.0d);
    } else if (layoutAlignment == OrientationType.UP) {
      margins.setFrontDown(margins.getFrontUp() + margins.getFrontDown());
      margins.setFrontUp(0.0d);
    } else if (layoutAlignment == OrientationType.DOWN) {
      margins.setFrontUp(margins.getFrontUp() + margins.getFrontDown());
      margins.setFrontDown(0.0d);
    }

    margins.setBackUp(margins.getFrontUp());
    margins.setBackDown(margins.getFrontDown());
    margins.setBackLeft(margins.getFrontLeft());
    margins.setBackRight(margins.getFrontRight());
    if (EngineConfiguration.m_rotate180YSecondSide) {
      margins.setBackUp(margins.getFrontDown());
      margins.setBackDown(margins.getFrontUp());
    }
    else if (EngineConfiguration.m_rotate180XSecondSide) {
      margins.setBackLeft(margins.getFrontRight());
      margins.setBackRight(margins.getFrontLeft());
    }
  }


  /**
   * One column is a single cover page wide; three columns are two pages plus the spine, for
   * example 2 × 150 + 10 = 310. Rows follow the same rule with height. Any other count leaves that
   * direction at 0.
   */
  private static double[] calcRequiredCoverSetSize(ImpositionInput input, Template template) {
    double[] size = new double[2];

    int colNum = template.getColNum();
    double s = input.getCoverSpine();
    double t = input.getCoverPageSizeW();
    if (colNum == 1) {
        size[0] = t;
    }
    else if (colNum == 3) {
        size[0] = 2 * t + s;
    }

    int rowNum = template.getRowNum();
    t = input.getCoverPageSizeH();
    if (rowNum == 1) {
        size[1] = t;
    }
    else if (rowNum == 3) {
        size[1] = 2 * t + s;
    }
    return size;
  }


  /**
   * Cover margins are computed against the cover signature's print size, using the cover set size.
   */
  private void calcCoverMargins(Template template, CollectionType collectionType,
                                      double[] printSize,
                                      MarginsInfo margins, MarginsInfo sheetMargins,
                                      OrientationType layoutAlignment) {
    //get set size
    double[] requiredSetSize = calcRequiredCoverSetSize(m_impInput, template);
    boolean isAutoPaperHeight = m_impInput.isPaperHeightAuto();
    calcMargins(isAutoPaperHeight, requiredSetSize, printSize, margins, sheetMargins, layoutAlignment);
  }

// == fit size (scale) calculation ==

  /**
   * If layout needs to be fitted to sheet. sets impositionScale parameter from Scale Button.
   * @param input ImpositionInput
   * @return ImpositionStatus
   */
  public static ImpositionStatus calcFitToSheet(ImpositionInput input) {
    // Finds a scale so the sets fit the paper while margins keep their size: (paper −
    // margins)/(required − margins) in each direction, taking the smaller. Example: paper 1000,
    // required 1100, margins 100 give 900/1000 = 0.9. The value goes through
    // ImpositionInput.roundDown with 4 before calcScale applies it.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;

    try {

      List spineList = SpineUtil.findSpineLineForValidTemplate(input.getCollectionType(), input.getTemplate());

      double[] size = calcPaperSize(input, spineList);

      double[] requiredSize = new double[2];
      double[] setSize = new double[2];
      calcRequiredSizes(input, spineList, input.getTemplate().getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0), requiredSize, setSize);

      double mLeft = input.getLeftSizeMargins();
      double mRight = input.getRightSizeMargins();
      double mTop = input.getTopSizeMargins();
      double mBottom = input.getBottomSizeMargins();
      double marginsX = (mLeft + mRight) * input.getRepeatCol();
      double marginsY = (mTop + mBottom) * input.getRepeatRow();

      double scaleX = (size[0] - marginsX) / (requiredSize[0] - marginsX);
      double scaleY = (size[1] - marginsY) / (requiredSize[1] - marginsY);
      double scale = Math.min(scaleX, scaleY);

      scale = ImpositionInput.roundDown(scale, 4);

      input.setImpositionScale((float)scale);

      calcScale(input);

      // calcScale scaled the margins too; putting back the read values keeps margins at their real
      // size.
      input.setLeftSizeMargins(mLeft);
      input.setRightSizeMargins(mRight);
      input.setTopSizeMargins(mTop);
      input.setBottomSizeMargins(mBottom);

    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }


  /**
   * Method updates page tim size, margins, gutters and spine width
   * according to impositionScale parameter.
   * @param input ImpositionInput
   * @return ImpositionStatus
   */
  public static ImpositionStatus calcScale(ImpositionInput input) {

    // Scales trim, margins, gutters, spine, creep, bleed and external gutters, each through
    // updateScale. A scale within 0.00001 of 1 changes nothing. Each call scales the current
    // values again, so calling it twice applies the scale twice.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;

    try {

      float delta = 0.00001f;
      float scale = input.getImpositionScale();

      if (Math.abs(scale - 1.0f) > delta) {

        input.setTrimSizeH(updateScale(input.getTrimSizeH(), scale));
        input.setTrimSizeW(updateScale(input.getTrimSizeW(), scale));
        input.setTopSizeMargins(updateScale(input.getTopSizeMargins(), scale));
        input.setBottomSizeMargins(updateScale(input.getBottomSizeMargins(), scale));
        input.setLeftSizeMargins(updateScale(input.getLeftSizeMargins(), scale));
        input.setRightSizeMargins(updateScale(input.getRightSizeMargins(), scale));
        input.setVerticalGutters(updateScale(input.getVerticalGutters(), scale));
        input.setHorizontalGutters(updateScale(input.getHorizontalGutters(), scale));
        input.setSpine(updateScale(input.getSpine(), scale));
        input.setCreepIn(updateScale(input.getCreepIn(), scale));
        input.setCreepOut(updateScale(input.getCreepOut(), scale));
        input.setBleed(updateScale(input.getBleed(), scale));
        input.setExternalVerticalGutters(updateScale(input.getExternalVerticalGutters(), scale));
        input.setExternalHorizontalGutters(updateScale(input.getExternalHorizontalGutters(), scale));
      }
    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }

   private static double updateScale(double value, float scale) {
    return ImpositionInput.roundDown(value * scale, 2);
  }


  /**
   * Creep-in equals whole quartets of pages times the per-quartet creep for the paper weight, and
   * integer division drops leftover pages. Example: 50 pages at 150 g give 12 × 0.396875 = 4.7625.
   * The result replaces the input's creep-in.
   */
  public static ImpositionStatus calcCreepIn(ImpositionInput input) {

      ImpositionStatus status = ImpositionStatus.STATUS_OK;

      try {
      long nNumPages = input.getPageCount();
      double dWeightPaperFrom = input.getPaperWeightFrom();
      double dCreepIn = input.getCreepIn();
      double dQuartets = nNumPages / 4;
      double dCreepValue = SMALL_CREEP;

      if (dWeightPaperFrom > SMALL_WEIGHT) {
          if (dWeightPaperFrom > MEDIUM_WEIGHT) {
              dCreepValue = LARGE_CREEP;
        }
          else {
              dCreepValue = MEDIUM_CREEP;
          }
      }

      dCreepIn = dQuartets * dCreepValue;

      input.setCreepIn(dCreepIn);

      }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
      return status;
  }


  /**
   * This method calculates the imposition layout external sizes.
   * @param impInput the ImpositionInput fields.
   * @param paperW RETURNED VALUE - the width of the Paper
   * @param paperH RETURNED VALUE - the height of the Paper
   * @param requiredPaperW the final calculated size of the layout width
   * @param requiredPaperH the final calculated size of the layout height
   * @return ImpositionStatus the status of the calculation.
   */
  public static ImpositionStatus impositionSizesCalculation(ImpositionInput impInput, double[] paperW, double[] paperH, double[] requiredPaperW, double[] requiredPaperH) {
    // Static counterpart of fillLayout's first steps: the same paper and required sizes, returned
    // through one-element arrays without building a layout.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;
    try {
      List spineList = SpineUtil.findSpineLineForValidTemplate(impInput.getCollectionType(), impInput.getTemplate());
      double[] size = calcPaperSize(impInput, spineList);
      double[] requiredSize = new double[2];
      double[] setSize = new double[2];
      calcRequiredSizes(impInput, spineList, impInput.getTemplate().getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0), requiredSize, setSize);
      paperW[0] = size[0];
      paperH[0] = size[1];
      requiredPaperW[0] = requiredSize[0];
      requiredPaperH[0] = requiredSize[1];
    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }

  /**
   * This method calculates the best fit of the imposition job to the input paper.
   * If job can't fit - status is STATUS_NO_BEST_FIT and the results are one column, one row, not rotated.
   *
   * @param impInput ImpositionInput
   * @return ImpositionStatus the status of the calculation.
   */
  public static ImpositionStatus bestFitCalculation(ImpositionInput impInput) {
    ImpositionStatus status = ImpositionStatus.STATUS_OK;
    try {
      int rowNum = 1;
      int colNum = 1;
      boolean rotated = false;

      double g = impInput.getVerticalGutters();
      double tw = impInput.getTrimSizeW();
      double sizeW = impInput.getSheetSizeW();
      double th = impInput.getTrimSizeH();
      double sizeH = impInput.getSheetSizeH();
      double margl = impInput.getLeftSizeMargins();
      double margr = impInput.getRightSizeMargins();
      double margt = impInput.getTopSizeMargins();
      double margb = impInput.getBottomSizeMargins();

      // n trims need only n − 1 gutters, so one gutter is added to the free width before dividing
      // by trim + gutter. Example: sheet 420, margins 0, trim 210, gutter 0 give 2.
      int col = (int)((sizeW + g - (margl + margr)) / (tw + g));
      int colR = (int)((sizeW + g - (margl + margr)) / (th + g));
      int row = (int)((sizeH + g - (margt + margb)) / (th + g));
      int rowR = (int)((sizeH + g - (margt + margb)) / (tw + g));

      // The rotated grid wins ties. Example: sheet 420 × 297 and trim 297 × 210 give 1 × 1
      // unrotated and 2 × 1 rotated, so rotation is chosen.
      if ((col * row) > (colR * rowR)) {
        rowNum = row;
        colNum = col;
        rotated = false;
      }
      else {
        rowNum = colR;
        colNum = rowR;
        rotated = true;
      }
      // When nothing fits, the result falls back to one unrotated cell and STATUS_NO_BEST_FIT.
      if (rowNum * colNum <= 0) {
        status = ImpositionStatus.STATUS_NO_BEST_FIT;
        rowNum = 1;
        colNum = 1;
        rotated = false;
      }

      impInput.setImpositionColumns(colNum);
      impInput.setImpositionRows(rowNum);
      impInput.setImpositionRotate(rotated ? 1 : 0);
    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }

  /**
   * This method calculates the repeatRow and repeatColumn parameters for a layout
   * whose job's height set to be auto.
   * (Usually if "PaperHeight" is entered in custom type of the paper, "PaperHeight".isAuto = true.)
   *
   * @param input ImpositionInput
   * @param spineList the spine list
   * @param orientation the page orientation
   * @param size the size of the printing surface.  size[0] - width, size[1] - height.
   * @return ImpositionStatus the status of the calculation.
   */
  public static ImpositionStatus calcRepeatRowAndColumn(ImpositionInput input, List spineList, OrientationType orientation, double[] size) {

      ImpositionStatus status = ImpositionStatus.STATUS_OK;
      double externalVG = input.getExternalVerticalGutters();
      double externalHG = input.getExternalHorizontalGutters();
      int sets = input.getNumRepeatSets();

      double[] setSize = calcRequiredSetSize(input, spineList, orientation);

      try {
      int rowNum = 1;
      int colNum = 1;

      // As in bestFitCalculation, one external gutter is added before dividing. Both maxima are at
      // least 1, so the grid is never empty.
      int maxColNum = (int)((size[0] + externalVG) / (setSize[0] + externalVG) );
      maxColNum = Math.max(maxColNum, 1);
      int maxRowNum = (int)((size[1] + externalHG) / (setSize[1] + externalHG));
      maxRowNum = Math.max(maxRowNum, 1);

      // When all sets fit, columns fill first: columns = min(max columns, sets), rows =
      // sets/columns rounded up. Example: 3 columns fit and 7 sets give 3 × 3.
      if (maxColNum * maxRowNum >= sets) {
        colNum = Math.min(maxColNum, sets);
        rowNum = sets / colNum;
        if (sets % colNum != 0) {
          rowNum++;
        }
      }
      else {
        rowNum = maxRowNum;
        colNum = maxColNum;
        int dif = sets - colNum * rowNum;
        // Otherwise it grows the grid one step at a time, adding a column when that overshoots the
        // paper less than a row, and a row on ties. It stops once columns × rows reach the set
        // count.
        while (dif > 0) {
          double difX = ((setSize[0] + externalVG) * (colNum + 1)) -
              (size[0] + externalVG);
          //paperWidth at rowRepeat=1 always equals to size[0]
          double difY = ((setSize[1] + externalHG) * (rowNum + 1)) -
              (size[1] + externalHG);
          if (difX < difY) {
            colNum++;
          }
          else {
            rowNum++;
          }
          dif = sets - colNum * rowNum;
        }
      }

      input.setRepeatCol(colNum);
      input.setRepeatRow(rowNum);
      }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }

  /**
   * This method calculates the repeatRow and repeatColumn parameters for a layout
   * whose job's height set to be auto.
   * (Usually if "PaperHeight" is entered in custom type of the paper, "PaperHeight".isAuto = true.)
   *
   * @param input ImpositionInput
   * @return ImpositionStatus the status of the calculation.
   */
  public static ImpositionStatus calcRepeatRowAndColumn(ImpositionInput input) {

    ImpositionStatus status = ImpositionStatus.STATUS_OK;

      try {
    List spineList = SpineUtil.findSpineLineForValidTemplate(input.getCollectionType(), input.getTemplate());
    double[] size = calcPaperSize(input, spineList);

      // Uses the paper size from calcPaperSize and the first front page orientation.
      calcRepeatRowAndColumn(input, spineList, input.getTemplate().getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0), size);
      }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }


  /**
   * Method initialises Imposition Job Size parameters
   * (layout page count, layout booklet number and chunk size).
   *
   * @param impInput ImpositionInput
   * @return ImpositionStatus
   */
  public static ImpositionStatus initJobSize(ImpositionInput impInput) {
    // Fills defaults. A zero booklet count in chunked booklet mode becomes chunk number × chunk
    // size, then at least 1; page counts in page mode follow the same rule. The results are copied
    // into the data booklet and page counts.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;

    int inputBookletNum;
    int inputPagesNum;

      try {
    inputBookletNum = impInput.getBookletNum();
    if (inputBookletNum == 0 && impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS &&
        impInput.isSplitJobToChunks() && impInput.getChunkNumber() > 0 &&
        impInput.getSizeChunk() > 0) {
      int bookletNum = impInput.getChunkNumber() *
          impInput.getSizeChunk();
      impInput.setLayoutBookletNum(bookletNum);
    }
    inputBookletNum = impInput.getBookletNum();
    if (inputBookletNum == 0) {
      impInput.setLayoutBookletNum(1);
    }
    impInput.setDataBookletNum(impInput.getBookletNum());

    inputPagesNum = impInput.getPageCount();
    if (inputPagesNum == 0 && impInput.getSplitMode() != ImpositionInput.JOB_SPLIT_MODE_BOOKLETS &&
        impInput.isSplitJobToChunks() && impInput.getChunkNumber() > 0 &&
        impInput.getSizeChunk() > 0) {
      int pagesNum = impInput.getChunkNumber() * impInput.getSizeChunk();
      impInput.setLayoutPageCount(pagesNum);
    }
    inputPagesNum = impInput.getPageCount();
    if (inputPagesNum == 0) {
      impInput.setLayoutPageCount(1);
    }
      impInput.setDataPageCount(impInput.getPageCount());

    // Z-sorting or step-continue chunk flow rounds the chunk to whole template signatures: down to
    // a multiple when larger, up to one signature when smaller. Example: 50 pages with 16 template
    // pages give 48, and 10 give 16. Booklet mode rounds chunk × pages per booklet and converts
    // back.
    if ((impInput.getCollectionType() == CollectionType.ZSORTING ||
         impInput.getCollectionType() == CollectionType.STEPCONTINUE) &&
        impInput.isSplitJobToChunks() && impInput.getChunkNumber() > 0 && impInput.getSizeChunk() > 0
        && impInput.getImpositionFlow() == ImpositionInput.FLOW_JOB_IMP_CHUNK) { //Make ready
      int tempaltePages = impInput.getTemplate().getNumSigPages();
      int chunk = impInput.getSizeChunk();
      if (impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
        int pages = impInput.getPagesPerBooklet();
        int chunkPages = chunk * pages;
        if (chunkPages % tempaltePages != 0) {
          if (chunkPages > tempaltePages) {
            chunkPages = (chunkPages / tempaltePages) * tempaltePages;
          }
          else {
            chunkPages = tempaltePages;
          }
          chunk = chunkPages / pages;
        }
        // The layout count is set back to the value read before the default of 1 was applied.
        impInput.setLayoutBookletNum(inputBookletNum);
      }
      else {
        if (chunk % tempaltePages != 0) {
          if (chunk > tempaltePages) {
            chunk = (chunk / tempaltePages) * tempaltePages;
          }
          else {
            chunk = tempaltePages;
          }
        }
        impInput.setLayoutPageCount(inputPagesNum);
      }
      impInput.setSizeChunk(chunk);
    }

    // Outside chunk flow, Z-sorting sizes the layout as chunk number × chunk size, covering every
    // page up to this chunk.
    if (impInput.getCollectionType() == CollectionType.ZSORTING &&
        impInput.isSplitJobToChunks() && impInput.getChunkNumber() > 0 && impInput.getSizeChunk() > 0
        && impInput.getImpositionFlow() != ImpositionInput.FLOW_JOB_IMP_CHUNK) { //not Make ready
      if (impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_BOOKLETS) {
        int bookletNum = impInput.getChunkNumber() * impInput.getSizeChunk();
        impInput.setLayoutBookletNum(bookletNum);
      }
      else {
        int pagesNum = impInput.getChunkNumber() * impInput.getSizeChunk();
        impInput.setLayoutPageCount(pagesNum);
      }
    }
    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }


  /**
   * Method initialises Imposition Job Dimentions parameters
   * needed for page sizes, orientation, etc.
   *
   * @param impInput ImpositionInput
   * @return ImpositionStatus
   */
  public static ImpositionStatus initJobDimensions(ImpositionInput impInput) {
    // Acts only with a page size list and a composed cover. It takes the spine size from the first
    // entry, the cover size from entry 0 or 1, and the page size from the first volume page
    // without an exception. A trim that is not set defaults to that page size.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;

    try {
    List<double[]> sizeList = impInput.getPageSizeList();
    if (sizeList != null && impInput.isComposeCover()) {
        double trimW = impInput.getTrimSizeW();
        double trimH = impInput.getTrimSizeH();
      int count = sizeList.size();

      if (impInput.isComposeSpine() &&
          !impInput.isSinglePageCover() &&
          count > 0) { //get spine size. assuming that spine page is first in the list
        double[] size = sizeList.get(0);
        impInput.setSpinePageSizeW(size[0]);
        impInput.setSpinePageSizeH(size[1]);
      }

      if (impInput.isSinglePageCover()) {
        if (!impInput.isEmptyCover()) {
          //coverPageSize
          setCoverPageSize(impInput, sizeList, 0);
        }
      }
      else {  //not singlePageCover
        if (!impInput.isEmptyCover()) {
          int index = 0; //cover page should be the first one in the list
          if (impInput.isComposeSpine()) {
            index = 1; //cover page should be after spine page in the list
          }
          setCoverPageSize(impInput, sizeList, index);
        }
      }

        Map<Integer, double[]> exceptionMap = impInput.getExceptionMap();
        int startPages = getVolumeStartPageInSet(impInput.getCoverTemplate());
        int pageIndex = getVolumePageIndexNoException(exceptionMap, startPages);
        // The list index is one less than the 1-based page number.
        setPageSize(impInput, sizeList, pageIndex - 1, trimW, trimH);
    }
    }
    catch (Throwable e) {
      e.printStackTrace();
      status = ImpositionStatus.STATUS_ERROR;
    }
    return status;
  }

  /**
   * Starts at the first volume page (startPages + 1) and walks forward while the map holds the
   * page's number counted from the volume start. Example: startPages 2 and exceptions {1, 2, 5}
   * give page index 5.
   */
  private static int getVolumePageIndexNoException(Map<Integer, double[]> exceptionMap,
                                                   int startPages) {
    int pageIndex = startPages + 1;

    if (exceptionMap == null ||
        exceptionMap.isEmpty()) {
      return pageIndex;
    }

    for (int exceptionIndex = pageIndex - startPages; exceptionMap.containsKey(exceptionIndex); exceptionIndex++) {
      pageIndex++;
    }
    return pageIndex;
  }

  private static void setCoverPageSize(ImpositionInput impInput, List<double[]> sizeList,
                                       int index) {
    // An index past the list leaves the cover size as it was.
    if (sizeList.size() > index) {
      double[] size = sizeList.get(index);
      impInput.setCoverPageSizeW(size[0]);
      impInput.setCoverPageSizeH(size[1]);
    }
  }

  private static void setPageSize(ImpositionInput impInput, List<double[]> sizeList,
                                  int index, double trimW, double trimH) {
    if (sizeList.size() > index) {
      double[] size = sizeList.get(index);
      impInput.setPageSizeW(size[0]);
      impInput.setPageSizeH(size[1]);

      // The trim is derived only when either side is not positive. Left and right first-page
      // orientations swap width and height, matching getRUnitTrim.
      if (trimW <= 0 || trimH <= 0) {
        OrientationType orient = impInput.getTemplate().getPageOrientationAt(Flat.FlatSide.FRONT, 0, 0);

        if (orient == OrientationType.LEFT || orient == OrientationType.RIGHT) {
          impInput.setTrimSizeW(size[1]);
          impInput.setTrimSizeH(size[0]);
        }
        else {
          impInput.setTrimSizeW(size[0]);
          impInput.setTrimSizeH(size[1]);
        }
      }
    }
  }

  /**
   * Method returns amount of R-units of layout
   * needed to calculate Layout Rounding.
   *
   * @param impInput ImpositionInput
   * @return int
   */
  public static int getLayoutRUnits(ImpositionInput impInput) {
    // Adds the unique pages of the main template and of the cover template, if present.
    int pages = calcUniqueRUnits(impInput.getTemplate(), impInput.getCollectionType());
    int coverPages = 0;
    if (impInput.getCoverTemplate() != null) {
      coverPages = calcUniqueRUnits(impInput.getCoverTemplate(),
                                    impInput.getCoverTemplate().getCollectionType());
    }
    return (pages + coverPages);
  }

  /**
   * Method rotates layout
   * If rotation not needed, returns the same layout.
   *
   * @param layout Layout
   * @return Layout
   */
  public static Layout rotateLayout(Layout layout) {

    // The first front flat's min page decides the rotation. UP or any other orientation returns
    // the same layout object. A layout with no signatures gives null.
    Layout rotatedLayout = null;
    Signature[] signatures = layout.getSignatures();
    if (signatures != null && signatures.length > 0) {
      Flat[] flats = signatures[0].getFlats();
      // layout rotation is determined by the orientation of the first page
      Page firstPage = flats[0].getMinPage();
      OrientationType orientation = firstPage.getOrientation();

      if (orientation == OrientationType.DOWN) {
        rotatedLayout = rotateLayoutFromDownToUp(layout);
      }
      else if (orientation == OrientationType.LEFT) {
        rotatedLayout = rotateLayoutFromLeftToUp(layout);
      }
      else if (orientation == OrientationType.RIGHT) {
        rotatedLayout = rotateLayoutFromRightToUp(layout);
      }
      else {
        rotatedLayout = layout;
      }
    }

    return rotatedLayout;
  }

  /**
   * Method rotate layout 180 degrees.
   *
   * @param l Layout
   * @return Layout
   */
  public static Layout rotateLayoutFromDownToUp(Layout l) {
    // A 180° turn mirrors every page and mark position through the sheet: new offset = paper −
    // (offset + size). Example: paper 1000 with a clip at 100 of width 200 gives 700.
    Layout layout = (Layout)l.clone();
    double[] pgSize = layout.getPaperSize();
    Signature[] signatures = layout.getSignatures();
    for (int i = 0 ; i < signatures.length; i++) {
      Signature sig = signatures[i];
      Flat[] flats = sig.getFlats();
      for (int j = 0; j < flats.length; j++) {
        Flat fl = flats[j];
        rotateFlatFromDownToUp(pgSize, fl);
      }
    }

    return layout;
  }

  /**
   * Method rotate layout 90 degrees anti-clockwise.
   *
   * @param l Layout
   * @return Layout
   */
  public static Layout rotateLayoutFromLeftToUp(Layout l) {
    // A 90° turn swaps paper and required sizes. Each position then maps old Y to new X as
    // newWidth − (y + size), and old X to new Y.
    Layout layout = (Layout)l.clone();
    double[] pgSize = layout.getPaperSize();
    double tmp = pgSize[0];
    pgSize[0] = pgSize[1];
    pgSize[1] = tmp;
    layout.setPaperSize(pgSize);

    double[] reqPgSize = layout.getRequiredPaperSize();
    tmp = reqPgSize[0];
    reqPgSize[0] = reqPgSize[1];
    reqPgSize[1] = tmp;
    layout.setRequiredPaperSize(reqPgSize);

    Signature[] signatures = layout.getSignatures();
    for (int i = 0 ; i < signatures.length; i++) {
      Signature sig = signatures[i];
      Flat[] flats = sig.getFlats();
      for (int j = 0; j < flats.length; j++) {
        Flat fl = flats[j];
        rotateFlatFromLeftToUp(pgSize, fl);
      }
    }

    return layout;
  }

  /**
   * Method rotate layout 270 degrees anti-clockwise.
   *
   * @param l Layout
   * @return Layout
   */
  public static Layout rotateLayoutFromRightToUp(Layout l) {
    // The opposite quarter turn maps old X to new Y as newHeight − (x + size), and old Y to new X.
    // Paper and required sizes are swapped the same way.
    Layout layout = (Layout)l.clone();
    double[] pgSize = layout.getPaperSize();
    double tmp = pgSize[0];
    pgSize[0] = pgSize[1];
    pgSize[1] = tmp;
    layout.setPaperSize(pgSize);

    double[] reqPgSize = layout.getRequiredPaperSize();
    tmp = reqPgSize[0];
    reqPgSize[0] = reqPgSize[1];
    reqPgSize[1] = tmp;
    layout.setRequiredPaperSize(reqPgSize);

    Signature[] signatures = layout.getSignatures();
    for (int i = 0 ; i < signatures.length; i++) {
      Signature sig = signatures[i];
      Flat[] flats = sig.getFlats();
      for (int j = 0; j < flats.length; j++) {
        Flat fl = flats[j];
        rotateFlatFromRightToUp(pgSize, fl);
      }
    }

    return layout;
  }

  /**
   * Pages are rotated first, then marks if the flat has any. The other two flat helpers below
   * follow the same order.
   */
  private static void rotateFlatFromRightToUp(double[] pgSize, Flat fl) {
    Page[][] pages = fl.getPages();
    rotatePagesFromRightToUp(pgSize, pages);
    Mark[] marks = fl.getMarks();
    if (marks != null) {
      rotateMarksFromRightToUp(pgSize, marks);
    }
  }

  private static void rotateFlatFromDownToUp(double[] pgSize, Flat fl) {
    Page[][] pages = fl.getPages();
    rotatePagesFromDownToUp(pgSize, pages);
    Mark[] marks = fl.getMarks();
    if (marks != null) {
      rotateMarksFromDownToUp(pgSize, marks);
    }
  }

  private static void rotateFlatFromLeftToUp(double[] pgSize, Flat fl) {
    Page[][] pages = fl.getPages();
    rotatePagesFromLeftToUp(pgSize, pages);
    Mark[] marks = fl.getMarks();
    if (marks != null) {
      rotateMarksFromLeftToUp(pgSize, marks);
    }
  }

  /**
   * Orientation turns 180°, and clip and page offsets mirror against the paper size using their
   * own sizes.
   */
  private static void rotatePagesFromDownToUp(double[] pgSize, Page[][] pages) {
    for (int r = 0; r < pages.length; r++) {
      for (int c = 0; c < pages[r].length; c++) {
        Page p = pages[r][c];
        OrientationType orientation = p.getOrientation();
        orientation = rotatePageOrientationFromDownToUp(orientation);
        p.setOrientation(orientation);
        double[] trim = p.getTrim();
        double[] clSize = p.getClipSize();
        double[] trimOffset = p.getTrimOffset();
        double[] clOffset = p.getClipOffset();


        clOffset[0] = pgSize[0] - (clOffset[0] + clSize[0]);
        clOffset[1] = pgSize[1] - (clOffset[1] + clSize[1]);

        double[] pgOffset = p.getPgOffset();
        pgOffset[0] = pgSize[0] - (pgOffset[0] + trim[0]);
        pgOffset[1] = pgSize[1] - (pgOffset[1] + trim[1]);

        double[] cuttingTrim = p.getCuttingTrim();
        cuttingTrim[0] = pgSize[0] - (cuttingTrim[0] + trimOffset[0]);
        cuttingTrim[1] = pgSize[1] - (cuttingTrim[1] + trimOffset[1]);
      }
    }
  }

  /**
   * Sizes swap before the offsets are mapped, so the new X uses the already swapped width.
   */
  private static void rotatePagesFromLeftToUp(double[] pgSize, Page[][] pages) {
    for (int r = 0; r < pages.length; r++) {
      for (int c = 0; c < pages[r].length; c++) {
        Page p = pages[r][c];
        OrientationType orientation = rotatePageOrientationFromLeftToUp(p.getOrientation());
        p.setOrientation(orientation);
        double[] trim = p.getTrim();
        double[] clSize = p.getClipSize();
        double[] trimOffset = p.getTrimOffset();

        double tmp = clSize[0];
        clSize[0] = clSize[1];
        clSize[1] = tmp;
        tmp = trim[0];
        trim[0] = trim[1];
        trim[1] = tmp;
        tmp = trimOffset[0];
        trimOffset[0] = trimOffset[1];
        trimOffset[1] = tmp;

        double[] clOffset = p.getClipOffset();
        tmp = clOffset[1];
        clOffset[1] = clOffset[0];
        clOffset[0] = pgSize[0] - (tmp + clSize[0]);

        double[] pgOffset = p.getPgOffset();
        tmp = pgOffset[1];
        pgOffset[1] = pgOffset[0];
        pgOffset[0] = pgSize[0] - (tmp + trim[0]);

        double[] cuttingTrim = p.getCuttingTrim();
        tmp = cuttingTrim[1];
        cuttingTrim[1] = cuttingTrim[0];
        cuttingTrim[0] = pgSize[0] - (tmp + trimOffset[0]);
      }
    }
  }

  /**
   * Sizes swap first, so the new Y uses the already swapped height.
   */
  private static void rotatePagesFromRightToUp(double[] pgSize, Page[][] pages) {
    for (int r = 0; r < pages.length; r++) {
      for (int c = 0; c < pages[r].length; c++) {
        Page p = pages[r][c];
        OrientationType orientation = rotatePageOrientationFromRightToUp(p.getOrientation());
        p.setOrientation(orientation);
        double[] trim = p.getTrim();
        double[] clSize = p.getClipSize();
        double[] trimOffset = p.getTrimOffset();

        double tmp = clSize[0];
        clSize[0] = clSize[1];
        clSize[1] = tmp;
        tmp = trim[0];
        trim[0] = trim[1];
        trim[1] = tmp;
        tmp = trimOffset[0];
        trimOffset[0] = trimOffset[1];
        trimOffset[1] = tmp;

        double[] clOffset = p.getClipOffset();
        tmp = clOffset[0];
        clOffset[0] = clOffset[1];
        clOffset[1] = pgSize[1] - (tmp + clSize[1]);

        double[] pgOffset = p.getPgOffset();
        tmp = pgOffset[0];
        pgOffset[0] = pgOffset[1];
        pgOffset[1] = pgSize[1] - (tmp + trim[1]);

        double[] cuttingTrim = p.getCuttingTrim();
        tmp = cuttingTrim[0];
        cuttingTrim[0] = cuttingTrim[1];
        cuttingTrim[1] = pgSize[1] - (tmp + trimOffset[1]);
      }
    }
  }

  /**
   * Corner marks move to the opposite corner (BL ↔ TR, BR ↔ TL) and keep their crop kind, while
   * fold lines turn their orientation. Replaced marks are new objects written back into the array
   * with the original size and a mirrored offset.
   */
  private static void rotateMarksFromDownToUp(double[] pgSize, Mark[] marks) {
    Mark mrk;
    for (int k = 0; k < marks.length; k++) {
      mrk = marks[k];
      double[] markSize = mrk.getSize();
      double markOffsetX = mrk.getOffsetX();
      double markOffsetY = mrk.getOffsetY();
      if (mrk.getLocation().equals("Mark CROP_BL")) {
        mrk = new Mark(Mark.CROP_TR);
      }
      else if (mrk.getLocation().equals("Mark CROP_BR")) {
        mrk = new Mark(Mark.CROP_TL);
      }
      else if (mrk.getLocation().equals("Mark CROP_TR")) {
        mrk = new Mark(Mark.CROP_BL);
      }
      else if (mrk.getLocation().equals("Mark CROP_TL")) {
        mrk = new Mark(Mark.CROP_BR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_BL")) {
        mrk = new Mark(Mark.HORCROP_TR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_TR")) {
        mrk = new Mark(Mark.HORCROP_BL);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_TL")) {
        mrk = new Mark(Mark.HORCROP_BR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_BR")) {
        mrk = new Mark(Mark.HORCROP_TL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_BL")) {
        mrk = new Mark(Mark.VERCROP_TR);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_BR")) {
        mrk = new Mark(Mark.VERCROP_TL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_TR")) {
        mrk = new Mark(Mark.VERCROP_BL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_TL")) {
        mrk = new Mark(Mark.VERCROP_BR);
      }
      else if (mrk.getLocation().equals("DynamicFoldLine")) {
        OrientationType orientation = rotatePageOrientationFromDownToUp(mrk.getOrientation());
        mrk.setOrientation(orientation);
      }
      mrk.setSize(markSize);
      mrk.setOffsetX(pgSize[0] - (markOffsetX + markSize[0]));
      mrk.setOffsetY(pgSize[1] - (markOffsetY + markSize[1]));
      marks[k] = mrk;
    }
  }

  /**
   * A quarter turn maps corners BL→TL, BR→BL, TR→BR and TL→TR. Horizontal and vertical crop marks
   * swap kind, and the mark size swaps.
   */
  private static void rotateMarksFromLeftToUp(double[] pgSize, Mark[] marks) {
    Mark mrk;
    for (int k = 0; k < marks.length; k++) {
      mrk = marks[k];
      double[] markSize = mrk.getSize();
      double markOffsetX = mrk.getOffsetX();
      double markOffsetY = mrk.getOffsetY();

      double tmp = markSize[0];
      markSize[0] = markSize[1];
      markSize[1] = tmp;

      if (mrk.getLocation().equals("Mark CROP_BL")) {
        mrk = new Mark(Mark.CROP_TL);
      }
      else if (mrk.getLocation().equals("Mark CROP_BR")) {
        mrk = new Mark(Mark.CROP_BL);
      }
      else if (mrk.getLocation().equals("Mark CROP_TR")) {
        mrk = new Mark(Mark.CROP_BR);
      }
      else if (mrk.getLocation().equals("Mark CROP_TL")) {
        mrk = new Mark(Mark.CROP_TR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_BR")) {
        mrk = new Mark(Mark.VERCROP_BL);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_TR")) {
        mrk = new Mark(Mark.VERCROP_BR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_TL")) {
        mrk = new Mark(Mark.VERCROP_TR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_BL")) {
        mrk = new Mark(Mark.VERCROP_TL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_BL")) {
        mrk = new Mark(Mark.HORCROP_TL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_BR")) {
        mrk = new Mark(Mark.HORCROP_BL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_TR")) {
        mrk = new Mark(Mark.HORCROP_BR);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_TL")) {
        mrk = new Mark(Mark.HORCROP_TR);
      }
      else if (mrk.getLocation().equals("DynamicFoldLine")) {
        OrientationType orientation = rotatePageOrientationFromLeftToUp(mrk.getOrientation());
        mrk.setOrientation(orientation);
      }
      mrk.setSize(markSize);
      tmp = markOffsetY;
      mrk.setOffsetY(markOffsetX);
      mrk.setOffsetX(pgSize[0] - (tmp + markSize[0]));
      marks[k] = mrk;
    }
  }

  /**
   * The opposite quarter turn maps corners BL→BR, BR→TR, TR→TL and TL→BL. Horizontal and vertical
   * crop marks swap kind, and the size swaps.
   */
  private static void rotateMarksFromRightToUp(double[] pgSize, Mark[] marks) {
    Mark mrk;
    for (int k = 0; k < marks.length; k++) {
      mrk = marks[k];
      double[] markSize = mrk.getSize();
      double markOffsetX = mrk.getOffsetX();
      double markOffsetY = mrk.getOffsetY();

      double tmp = markSize[0];
      markSize[0] = markSize[1];
      markSize[1] = tmp;

      if (mrk.getLocation().equals("Mark CROP_BL")) {
        mrk = new Mark(Mark.CROP_BR);
      }
      else if (mrk.getLocation().equals("Mark CROP_BR")) {
        mrk = new Mark(Mark.CROP_TR);
      }
      else if (mrk.getLocation().equals("Mark CROP_TR")) {
        mrk = new Mark(Mark.CROP_TL);
      }
      else if (mrk.getLocation().equals("Mark CROP_TL")) {
        mrk = new Mark(Mark.CROP_BL);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_BR")) {
        mrk = new Mark(Mark.VERCROP_TR);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_TR")) {
        mrk = new Mark(Mark.VERCROP_TL);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_TL")) {
        mrk = new Mark(Mark.VERCROP_BL);
      }
      else if (mrk.getLocation().equals("Mark_HorCrop_BL")) {
        mrk = new Mark(Mark.VERCROP_BR);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_BL")) {
        mrk = new Mark(Mark.HORCROP_BR);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_BR")) {
        mrk = new Mark(Mark.HORCROP_TR);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_TR")) {
        mrk = new Mark(Mark.HORCROP_TL);
      }
      else if (mrk.getLocation().equals("Mark_VerCrop_TL")) {
        mrk = new Mark(Mark.HORCROP_BL);
      }
      else if (mrk.getLocation().equals("DynamicFoldLine")) {
        OrientationType orientation = rotatePageOrientationFromRightToUp(mrk.getOrientation());
        mrk.setOrientation(orientation);
      }
      mrk.setSize(markSize);
      tmp = markOffsetX;
      mrk.setOffsetX(markOffsetY);
      mrk.setOffsetY(pgSize[1] - (tmp + markSize[1]));
      marks[k] = mrk;
    }
  }

  /**
   * Maps RIGHT→UP, UP→LEFT, LEFT→DOWN and DOWN→RIGHT; any other value is returned unchanged.
   */
  private static OrientationType rotatePageOrientationFromRightToUp(OrientationType o) {
    OrientationType orientation = o;
    if (o == OrientationType.RIGHT) {
      orientation = OrientationType.UP;
    }
    else if (o == OrientationType.UP) {
      orientation = OrientationType.LEFT;
    }
    else if (o == OrientationType.LEFT) {
      orientation = OrientationType.DOWN;
    }
    else if (o == OrientationType.DOWN) {
      orientation = OrientationType.RIGHT;
    }
    return orientation;
  }

  /**
   * Maps each orientation to its opposite; any other value is returned unchanged.
   */
  private static OrientationType rotatePageOrientationFromDownToUp(OrientationType o) {
    OrientationType orientation = o;
    if (o == OrientationType.DOWN) {
      orientation = OrientationType.UP;
    }
    else if (o == OrientationType.UP) {
      orientation = OrientationType.DOWN;
    }
    else if (o == OrientationType.RIGHT) {
      orientation = OrientationType.LEFT;
    }
    else if (o == OrientationType.LEFT) {
      orientation = OrientationType.RIGHT;
    }
    return orientation;
  }

  /**
   * Maps LEFT→UP, UP→RIGHT, RIGHT→DOWN and DOWN→LEFT; any other value is returned unchanged.
   */
  private static OrientationType rotatePageOrientationFromLeftToUp(OrientationType o) {
    OrientationType orientation = o;
    if (o == OrientationType.LEFT) {
      orientation = OrientationType.UP;
    }
    else if (o == OrientationType.UP) {
      orientation = OrientationType.RIGHT;
    }
    else if (o == OrientationType.RIGHT) {
      orientation = OrientationType.DOWN;
    }
    else if (o == OrientationType.DOWN) {
      orientation = OrientationType.LEFT;
    }
    return orientation;
  }


  /**
   * Method fill list with information of processed data pages.
   *
   * @param impInput ImpositionInput
   * @param pageProcessInfoList list to fill
   * @return ImpositionStatus
   */
  public ImpositionStatus fillPageProcessInfoList(ImpositionInput impInput,
                                                  List<PageProcessInfo> pageProcessInfoList) {
    // Builds process info straight from the template for each booklet and page in the required
    // range, without building a layout. Pages whose collection type has no mapping add no entry.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;

    pageProcessInfoList.clear();
    int[] fromBooklet = new int[1];
    int[] toBooklet = new int[1];
    int[] fromPage = new int[1];
    int[] toPage = new int[1];

    getRequiredProcessPages(impInput, fromBooklet, toBooklet, fromPage, toPage);

    CollectionType collectionType = impInput.getCollectionType();
    Template template = impInput.getTemplate();
    Hashtable<Integer, PageProcessInfo>  processInfoMap = getPageProcessInfoMap(collectionType, template);
    boolean suportCover = false;
    CollectionType coverCollectionType = null;
    Template coverTemplate = null;
    Hashtable<Integer, PageProcessInfo>  coverProcessInfoMap = null;
    if (impInput.isComposeCover() && !impInput.isEmptyCover()) {
      suportCover = true;
      coverTemplate = impInput.getCoverTemplate();
      coverCollectionType = coverTemplate.getCollectionType();
      coverProcessInfoMap = getPageProcessInfoMap(coverCollectionType, coverTemplate);
    }

    for (int bookletIndex = fromBooklet[0]; bookletIndex < toBooklet[0]; bookletIndex++) {
        for (int pageIndex = fromPage[0]; pageIndex < toPage[0]; pageIndex++) {
          boolean onCover = false;
          if (suportCover) {
            onCover = isThisPageOnCover(impInput, pageIndex, bookletIndex);
          }
          PageProcessInfo info = null;
          if (onCover) {
            info = getPageProcessInfo(impInput, pageIndex, bookletIndex, coverCollectionType, coverTemplate, coverProcessInfoMap);
          }
          else {
            info = getPageProcessInfo(impInput, pageIndex, bookletIndex, collectionType, template, processInfoMap);
          }
          if (info != null) {
            pageProcessInfoList.add(info);
          }
        }
    }
    return status;
  }

  /**
   * The key is page sequence modulo unique pages. Cells are visited row by row, front before back,
   * and the first cell seen keeps each key.
   */
  private Hashtable<Integer, PageProcessInfo> getPageProcessInfoMap(CollectionType collectionType, Template template) {
      Hashtable<Integer, PageProcessInfo> processInfoMap = new Hashtable<Integer, PageProcessInfo>();

      int uniquePagesInTemplate = calcUniqueRUnits(template, collectionType);
      boolean duplex = template.isDuplexTemplate();

      int row = template.getRowNum();
      int col = template.getColNum();
      for (int r = 0; r < row; r++) {
          for (int c = 0; c < col; c++) {

              PageInfo page = template.getPageInfo(Flat.FlatSide.FRONT, r, c);
              addToPageProcessInfoMap(processInfoMap, page, uniquePagesInTemplate, Flat.FlatSide.FRONT);
              if (duplex) {
                  page = template.getPageInfo(Flat.FlatSide.BACK, r, c);
                  addToPageProcessInfoMap(processInfoMap, page, uniquePagesInTemplate, Flat.FlatSide.BACK);
              }
          }
      }

      return processInfoMap;
  }

  /**
   * Example: 8 unique pages and sequence 8 give key 0. Sequence 0 marks a blank page and is
   * skipped.
   */
  private void addToPageProcessInfoMap(Hashtable<Integer, PageProcessInfo> hash, PageInfo page, int uniquePagesInTemplate, Flat.FlatSide side) {
    PageProcessInfo info;
    int pageNum = page.getPageSeq();
    if (pageNum > 0) { // 0 - blank (fake) page
      int mod = pageNum % uniquePagesInTemplate;
      if (hash.get(mod) == null) {
        info = new PageProcessInfo(page.getHeadDirection(), side, 0, pageNum, 0); // sigNum and bookletNum will be calculated then
        hash.put(mod, info);
      }
    }
  }

  private boolean isThisPageOnCover(ImpositionInput impInput, int pageNum, int bookletNum) {
    return false;
  }

  /**
   * Ranges are half-open: booklets 1..bookletNum and pages 1..pagesPerBooklet. Page split mode
   * reads as a single booklet 1 with pages 1..pageCount.
   */
  private void getRequiredProcessPages(ImpositionInput impInput, int[] fromBooklet, int[] toBooklet, int[] fromPage, int[] toPage) {
    fromBooklet[0] = 1;
    toBooklet[0] = impInput.getBookletNum() + 1;
    fromPage[0] = 1;
    toPage[0] = impInput.getPagesPerBooklet() + 1;
    if (impInput.getSplitMode() == ImpositionInput.JOB_SPLIT_MODE_PAGES) {
      toBooklet[0] = 2;
      toPage[0] = impInput.getPageCount() + 1;
    }
  }

  /**
   * Method fill list with information of processed data pages.
   *
   * @param impInput ImpositionInput
   * @param pageProcessInfoList list to fill
   * @return ImpositionStatus
   */
  public ImpositionStatus fillPageProcessInfoListFromLayout(ImpositionInput impInput,
                                                            List<PageProcessInfo> pageProcessInfoList) {
    // Builds a full layout and reads back each page's orientation, side and signature, keyed as
    // booklet*page. The list is filled even when fillLayout fails, and its status is returned.
    ImpositionStatus status = ImpositionStatus.STATUS_OK;

    Layout layout = new Layout();
    status = fillLayout(impInput, layout);

    pageProcessInfoList.clear();
    Hashtable<String, PageProcessInfo> hash = new Hashtable<String, PageProcessInfo>();
    fillProcessPagesMap(layout, hash);

    // fill in processPagesList dependent on split mode
    int[] fromBooklet = new int[1];
    int[] toBooklet = new int[1];
    int[] fromPage = new int[1];
    int[] toPage = new int[1];
    getRequiredProcessPages(impInput, fromBooklet, toBooklet, fromPage, toPage);

    for (int bookletIndex = fromBooklet[0]; bookletIndex < toBooklet[0]; bookletIndex++) {
      for (int pageIndex = fromPage[0]; pageIndex < toPage[0]; pageIndex++) {

        // The key format must match the one built in fillProcessPagesMap.
        String key = bookletIndex + "*" + pageIndex;
        PageProcessInfo info = hash.get(key);
        if (info != null) {
          pageProcessInfoList.add(info);
        }
      }
    }
    return status;
  }

  /**
   * Skips null signatures and null cells. When a page appears on several flats, the last one read
   * wins its key. Blank cells go in under 0*0, which the 1-based read-back ranges never ask for.
   */
  private void fillProcessPagesMap(Layout layout, Hashtable<String, PageProcessInfo> hash) {
      if (layout != null && hash != null) {
          Signature[] signatures = layout.getSignatures();
          if (signatures != null) {
              for (int i = 0; i < signatures.length; i++) {
                  if (signatures[i] != null) {
                      Flat[] flats = signatures[i].getFlats();
                      for (int flatIndex = 0; flatIndex < flats.length; flatIndex++) {
                          Page[][] pages = flats[flatIndex].getPages();
                          int pr = flats[flatIndex].getRowNum();
                          int pc = flats[flatIndex].getColNum();
                          for (int r = 0; r < pr; r++) {
                              for (int c = 0; c < pc; c++) {
                                  if (pages[r][c] != null) {
                                      int pageNum = pages[r][c].getPageNum();
                                      int bookletNum = pages[r][c].getBookletNum();
                                      String key = bookletNum
                                          + "*"
                                          + pageNum;
                                      PageProcessInfo info = new PageProcessInfo(pages[r][c].getOrientation(),
                                          flats[flatIndex].getFlatSide(),
                                          signatures[i].getNumber(), pageNum,
                                          bookletNum);
                                      hash.put(key, info);
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
  }


  /**
   * Sets up an input with zero gutters and margins, a 420 × 297 sheet and a 297 × 210 trim;
   * nothing is computed or printed.
   */
  public static void main(String[] args) {

    ImpositionInput input = new ImpositionInput();

    input.setHorizontalGutters(0d);
    input.setVerticalGutters(0d);
    input.setLeftSizeMargins(0d);
    input.setRightSizeMargins(0d);
    input.setTopSizeMargins(0d);
    input.setBottomSizeMargins(0d);
    input.setSheetSizeW(420d);
    input.setSheetSizeH(297d);

    input.setTrimSizeW(297d);
    input.setTrimSizeH(210d);

  }

}
