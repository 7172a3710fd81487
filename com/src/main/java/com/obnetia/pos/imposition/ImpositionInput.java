/*
 * Holds the settings for one imposition run, including sheet, trim, page and cover sizes, margins,
 * gutters, bleed, creep, layout grid, cover, mark and chunking options, and builds them from a
 * line-oriented text job description. createInstance splits the buffer into lines and each line
 * into whitespace tokens, then dispatches on the second token to a setter or to a private handle
 * helper that reads values from fixed token positions. The margin, gutter, bleed, creep, trim,
 * sheet and paper-weight setters round to two decimals, so a value stores the same whether it is
 * parsed or set directly. Page and booklet counts are kept twice: the plain setter writes both the
 * layout and the data copy, and the layout-only setter must run after it to change just the layout
 * copy. The filled object can be shallow-cloned and is checked by validateInput, which hands it to
 * the shared validator.
 */
package com.obnetia.pos.imposition;

import com.obnetia.pos.imposition.template.Template;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Implements Cloneable so that clone can use Object.clone; the copy shares every referenced object
 * (templates, page size list, exception map) with the original.
 */
public class ImpositionInput implements Cloneable
{
  /**
   * Codes stored by setZSorting from a Sorting line; the parser copies the integer as given and
   * does not check that it is one of these four.
   */
  public static final int NONE_ZSORTING = 0;
  public static final int SortVPS_ZSORTING = 1;
  public static final int SortPS_ZSORTING = 2;  
  public static final int SortVPS_PS_ZSORTING = 3;  
  
  /**
   * Property names compared case-sensitively with the second token of each line, the first token
   * being the leading marker such as "%".
   */
  private static final String JOB_NAME = "ImpostripMakeJob";
  private static final String COLLECTING_METHOD = "CollatingMethod";
  private static final String PAGE_SIZE = "PageSize";
  private static final String BLEED = "BleedOdd";
  private static final String CREEP = "Creep";
  private static final String PAGE_NUM = "EltezoPage";
  private static final String PAPER_SIZE = "PaperSize";
  private static final String RIP_PAGE_SIZE = "RIPPageSize";
  private static final String MARGIN_SIZE = "MarginSize";
  private static final String GUTTER_SIZE = "GutterSize";
  private static final String SPINE_GUTTER_SIZE = "SpineGutterSize";
  private static final String COMPUTE_MARGINE_SIZE = "ComputeMarginSize";
  private static final String TEMPLATE_FULL_NAME = "RepeatTemplate";
  private static final String OUTPUT_PATH = "Destination";
  private static final String IMP_MODE = "ImpositionMode";
  private static final String IMP_METHOD = "ImpositionMethod";
  private static final String BINDING = "ImpositionBinding";
  private static final String ROTATE = "ImpositionRotate";
  private static final String ROWS = "ImpositionRows";
  private static final String COLUMNS = "ImpositionColumns";
  private static final String NORTH_SOUTH = "ImpositionNorthSouth";
  private static final String DUPLEX_MODE = "Duplex_Mode";
  private static final String SCALE = "ImpositionScale";
  private static final String FIT_TO_SEET = "ImpositionFitToSheet";
  private static final String AUTO_CREEP = "ImpositionAutoCreep";
  private static final String PAPER_WEIGHT_FROM = "PaperWeightFrom";
  private static final String PAPER_WEIGHT_TO = "PaperWeightTo";
  private static final String SPLIT_MODE = "SplitMode";
  private static final String PAGES_PER_BOOKLET = "PagesPerBooklet";
  private static final String NUM_OF_BOOKLETS = "NumberOfBooklets";
  private static final String SIZE_CHUNK = "SizeChunk";
  private static final String CHUNK_NUMBER = "ChunkNumber";
  private static final String SORTING = "Sorting";
  
  /**
   * Duplex values are read from between the quotes of a Duplex_Mode line and compared with these
   * ignoring case.
   */
  private static final String PB_Duplex_None = "PB_Duplex_None";
  private static final String PB_DupHeadToHead = "PB_DupHeadToHead";
  private static final String PB_DupHeadToToe = "PB_DupHeadToToe";
  
  private static final String REPEAT_SETS = "ImpNumRepeatSets";
  
  private static final String USE_CROP_MARKS = "UseCropMarks";
  private static final String USE_FOLD_MARKS = "UseFoldMarks";
  private static final String USE_CONTR_STRIP = "UseContrStrip";
  private static final String FLOW = "Flow";
  private static final String COVER_DUPLEX_MODE = "CoverDuplexMode";
  private static final String COVER_PRINT_ORDER = "CoverPrintOrder";
  
  private static final String COVER_SPINE_LOCATION = "CoversSpineLocation";
  private static final String COVER_SPINE_WIDTH = "CoverSpineWidth";
  private static final String COVER_SHEET_SIZE = "CoverSheetSize";
  private static final String COVER_SPINE_BLANK = "CoverSpineBlank";
  private static final String COVER_ROTATION = "CoverRotation";
  private static final String COVER_PAGE_SIZE = "CoverPageSize";
  
  private static final String ZFOLD_SHEET_SIZE = "ZFoldSheetsSize";
  private static final String ZFOLD_PAGE_SIZE = "ZFoldPagesSize";

  private static final String COMPOSE_COVER = "COMPOSECOVER";
  private static final String SIGNAL_PAGE_COVER = "SinglePageCover";
  private static final String LAYOUT_ALIGNMENT = "LayoutAlignment";
  private static final String COVER_LAYOUT_ALIGNMENT = "CoverLayoutAlignment";

  
  /**
   * Values the SplitMode line may carry; setSplitMode stores any integer without checking it
   * against these.
   */
  public final static int JOB_SPLIT_MODE_PAGES = 0;
  public final static int JOB_SPLIT_MODE_BOOKLETS = 1;
  
  /**
   * Flow codes for impositionFlow; FLOW_JOB is 1 and is the field's default, while the chunked
   * flow is 0, so a zero read from a Flow line selects chunks rather than the full job.
   */
  public final static int FLOW_JOB =1;
  public final static int FLOW_JOB_CHUNK = 0;
  public final static int FLOW_JOB_IMP_CHUNK =2;

  private String jobName;
  /**
   * pageCount is the count the layout works with, while dataPageCount keeps the count first given
   * by setPageCount, so the two can differ after setLayoutPageCount.
   */
  private int pageCount;
  private int dataPageCount;
  private boolean splitJobToChunks;
  private int impositionFlow = FLOW_JOB; // this will indicate the flow used for current imposition: full job,full job with chunks, job im chunks.
  private int splitMode ;
  /**
   * bookletNum and dataBookletNum follow the same layout/data split as the page counts, through
   * setBookletNum and setLayoutBookletNum.
   */
  private int bookletNum;
  private int dataBookletNum;
  private int pagesPerBooklet;
  private int sizeChunk;
  private int chunkNumber;
  /**
   * The sheet range fields are only set through their setters; createInstance reads no line for
   * them, so a parsed instance keeps sheetRange false.
   */
  private boolean sheetRange=false;
  private int sheetRangeFrom;
  private int sheetRangeTo;
  private String outputPath;
  private boolean buildLayoutOnFitOnly = false;

  private ImpositionMode impositionMode;
  private CollectionType collectionType;
  private String templatePath;
  /**
   * The parser stores only the template path in templatePath; this Template object stays null
   * until setTemplate is called.
   */
  private Template template;
  private int impositionRotate;
  private int impositionRows;
  private int impositionColumns;
  private boolean impositionNorthSouth;
  private boolean duplex;
  private boolean layoutHTH;
  private BindingType bindingType;
  /**
   * Stays CENTER unless a LayoutAlignment line or a setter replaces it.
   */
  private OrientationType layoutAlignment = OrientationType.CENTER;

  private Template coverTemplate;
  private boolean composeCover = false;
  private boolean singlePageCover = false;
  private OrientationType coverOrientation;
  /**
   * Starts true with duplexCover false, the same pair that CoverDuplexMode value 0 sets, so an
   * absent line and a zero value give the same cover state.
   */
  private boolean emptyCover = true;
  private boolean duplexCover = false;
  private boolean coverHTH;
  private boolean composeSpine = false;
  private boolean coverInLayoutFirst = false;
  private int coverRotate;
  private OrientationType coverLayoutAlignment = OrientationType.CENTER;

  /**
   * Repeat counts start at 1 so that one set, one row and one column are used when no line or
   * setter changes them.
   */
  private int numRepeatSets = 1;
  private int repeatRow = 1;
  private int repeatCol = 1;

  private double sheetSizeH;
  private double sheetSizeW;
  private double trimSizeH;
  private double trimSizeW;
  private double pageSizeH;
  private double pageSizeW;
  private double coverPageSizeH;
  private double coverPageSizeW;
  private double spinePageSizeH;
  private double spinePageSizeW;
  private double coverSheetSizeH;
  private double coverSheetSizeW;
  
  /**
   * Filled by a CoverPageSize line with one two-element array per pair of values in line order;
   * null until such a line or setPageSizeList supplies a list.
   */
  private List<double[]> m_pageSizeList = null;
  /**
   * Keyed by page number; each array holds the ZFoldSheetsSize values in slots 0 and 1 and the
   * ZFoldPagesSize values in slots 2 and 3, so a page named on only one of those lines keeps 0.0
   * in the other two slots.
   */
  private Map<Integer,double[]> m_exceptionMap = null;

  private double topSizeMargins;
  private double bottomSizeMargins;
  private double leftSizeMargins;
  private double rightSizeMargins;
  private double verticalGutters;
  private double horizontalGutters;
  private double spine;
  private double coverSpine;
  private double creepIn;
  private double creepOut;
  private double bleed;

  private int zSorting;
  
  /**
   * The initial value 10 is replaced in the constructor by the EngineConfiguration values, so it
   * only shows before that assignment runs.
   */
  private double externalVerticalGutters = 10;
  private double externalHorizontalGutters = 10;

  private double externalTopSizeMargins = 0;
  private double externalBottomSizeMargins = 0;
  private double externalLeftSizeMargins = 0;
  private double externalRightSizeMargins = 0;

  /**
   * All four mark flags default to true; the parser can clear the crop, fold and control strip
   * flags, but only setAddMarkOnBackSide changes the back-side flag.
   */
  private boolean m_bUseCropMarks = true;
  private boolean m_bUseFoldMarks = true;
  private boolean m_bUseContrStrip = true;
  private boolean m_bAddMarkOnBackSide = true;
  
  private boolean paperHeightAuto;
  private boolean maxBleed;
  private boolean impositionFitToSheet;
  private float impositionScale;
  private double paperWeightFrom;
  private double paperWeightTo;
  private boolean autoCreep;
  
  /**
   * Digits kept after the decimal point by the rounding setters; roundHalfDown is called with this
   * value.
   */
  public final static int ROUND_DIGIT_NUM = 2;

  /**
   * Seeds the external gutters from EngineConfiguration, overriding the field defaults, and prints
   * each value to standard output.
   */
  public ImpositionInput()
  {
    super();
    setExternalVerticalGutters(EngineConfiguration.externalVerticalGutters);
    System.out.println("!!!externalVerticalGutters = " + externalVerticalGutters);
    setExternalHorizontalGutters(EngineConfiguration.externalHorizontalGutters);
    System.out.println("!!!externalHorizontalGutters = " + externalHorizontalGutters);
  }

  public double getBleed()
  {
    return bleed;
  }

  public double getBottomSizeMargins()
  {
    return bottomSizeMargins;
  }

  public CollectionType getCollectionType()
  {
    return collectionType;
  }

  public double getCreepIn()
  {
    return creepIn;
  }

  public double getCreepOut()
  {
    return creepOut;
  }

  public double getHorizontalGutters()
  {
    return horizontalGutters;
  }

  public String getJobName()
  {
    return jobName;
  }

  public double getLeftSizeMargins()
  {
    return leftSizeMargins;
  }

  public boolean isMaxBleed()
  {
    return maxBleed;
  }

  public int getPageCount()
  {
    return pageCount;
  }

  public boolean isPaperHeightAuto()
  {
    return paperHeightAuto;
  }

  public double getRightSizeMargins()
  {
    return rightSizeMargins;
  }

  public double getSheetSizeH()
  {
    return sheetSizeH;
  }

  public double getSheetSizeW()
  {
    return sheetSizeW;
  }
  
  public void setCoverSheetSizeH(double coverSheetSizeH)
  {
    this.coverSheetSizeH = coverSheetSizeH;
  }

  public double getCoverSheetSizeH()
  {
    return coverSheetSizeH;
  }

  public void setCoverSheetSizeW(double coverSheetSizeW)
  {
    this.coverSheetSizeW = coverSheetSizeW;
  }

  public double getCoverSheetSizeW()
  {
    return coverSheetSizeW;
  }

  public double getSpine()
  {
    return spine;
  }

  public Template getTemplate()
  {
    return template;
  }

  public String getTemplateFullName()
  {
    return templatePath;
  }

  public double getTopSizeMargins()
  {
    return topSizeMargins;
  }

  public double getTrimSizeH()
  {
    return trimSizeH;
  }

  public double getTrimSizeW()
  {
    return trimSizeW;
  }

  public double getVerticalGutters()
  {
    return verticalGutters;
  }

  public void setBleed(double bleed)
  {
    // Rounded with roundHalfDown to two decimals, so for example 2.125 stores as 2.12 and 2.126 as
    // 2.13.
    this.bleed = roundHalfDown(bleed,ROUND_DIGIT_NUM);
  }

  public void setBottomSizeMargins(double bottomSizeMargins)
  {
    this.bottomSizeMargins = roundHalfDown(bottomSizeMargins,ROUND_DIGIT_NUM);
  }

  public void setCollectionType(CollectionType collectionType)
  {
    this.collectionType = collectionType;
  }

  public void setCreepIn(double creepIn)
  {
    this.creepIn = roundHalfDown(creepIn,ROUND_DIGIT_NUM);
  }

  public void setCreepOut(double creepOut)
  {
    this.creepOut = roundHalfDown(creepOut,ROUND_DIGIT_NUM);
  }

  public void setHorizontalGutters(double horizontalGutters)
  {
    this.horizontalGutters = roundHalfDown(horizontalGutters,ROUND_DIGIT_NUM);
  }

  public void setJobName(String jobName)
  {
    this.jobName = jobName;
  }

  public void setLeftSizeMargins(double leftSizeMargins)
  {
    this.leftSizeMargins = roundHalfDown(leftSizeMargins,ROUND_DIGIT_NUM);
  }

  public void setMaxBleed(boolean maxBleed)
  {
    this.maxBleed = maxBleed;
  }

  public void setPageCount(int pageCount)
  {
    // Writes both counts so that dataPageCount keeps the input page total; calling
    // setLayoutPageCount afterwards changes only the layout count.
    this.pageCount = pageCount;
    dataPageCount = pageCount;
  }

  public void setLayoutPageCount(int pageCount)
  {
    // Leaves dataPageCount untouched; if setPageCount runs after this, it overwrites the layout
    // count again.
    this.pageCount = pageCount;
  }
  
  public void setPaperHeightAuto(boolean paperHeightAuto)
  {
    this.paperHeightAuto = paperHeightAuto;
  }

  public void setRightSizeMargins(double rightSizeMargins)
  {
    this.rightSizeMargins = roundHalfDown(rightSizeMargins,ROUND_DIGIT_NUM);
  }

  public void setSheetSizeH(double sheetSizeH)
  {
    this.sheetSizeH = roundHalfDown(sheetSizeH,ROUND_DIGIT_NUM);
  }

  public void setSheetSizeW(double sheetSizeW)
  {
    this.sheetSizeW = roundHalfDown(sheetSizeW,ROUND_DIGIT_NUM);
  }

  public void setSpine(double spine)
  {
    this.spine = roundHalfDown(spine,ROUND_DIGIT_NUM);
  }

  public void setCoverSpine(double coverSpine)
  {
    this.coverSpine = roundHalfDown(coverSpine, ROUND_DIGIT_NUM);
  }

  public double getCoverSpine()
  {
    return coverSpine;
  }

  public void setTemplate(Template template)
  {
    this.template = template;
  }

  public void setTemplateFullName(String templateFullName)
  {
    this.templatePath = templateFullName;
  }

  public void setTopSizeMargins(double topSizeMargins)
  {
    this.topSizeMargins = roundHalfDown(topSizeMargins,ROUND_DIGIT_NUM);
  }

  public void setTrimSizeH(double trimSizeH)
  {
    this.trimSizeH = roundHalfDown(trimSizeH,ROUND_DIGIT_NUM);
  }

  public void setTrimSizeW(double trimSizeW)
  {
    this.trimSizeW = roundHalfDown(trimSizeW,ROUND_DIGIT_NUM);
  }

  public void setVerticalGutters(double verticalGutters)
  {
    this.verticalGutters = roundHalfDown(verticalGutters,ROUND_DIGIT_NUM);
  }

  public boolean isBuildLayoutOnFitOnly()
  {
    return buildLayoutOnFitOnly;
  }

  public void setBuildLayoutOnFitOnly(boolean buildLayoutOnFitOnly)
  {
    this.buildLayoutOnFitOnly = buildLayoutOnFitOnly;
  }
  
  public boolean isSheetRange()
  {
    return sheetRange;
  }

  public int getSheetRangeFrom()
  {
    return sheetRangeFrom;
  }

  public int getSheetRangeTo()
  {
    return sheetRangeTo;
  }

  public void setSheetRange(boolean sheetRange)
  {
    this.sheetRange = sheetRange;
  }

  public void setSheetRangeFrom(int sheetRangeFrom)
  {
    this.sheetRangeFrom = sheetRangeFrom;
  }

  public void setSheetRangeTo(int sheetRangeTo)
  {
    this.sheetRangeTo = sheetRangeTo;
  }

  public String getOutputPath()
  {
    return outputPath;
  }

  public void setOutputPath(String outputPath)
  {
    this.outputPath = outputPath;
  }
  
  public int getImpositionRotate()
  {
    return impositionRotate;
  }

  public void setImpositionRotate(int impositionRotate)
  {
    this.impositionRotate = impositionRotate;
  }
  
  public ImpositionMode getImpositionMode()
  {
    return impositionMode;
  }

  public void setImpositionMode(ImpositionMode impositionMode)
  {
    this.impositionMode = impositionMode;
  }
  
  public int getImpositionRows()
  {
    return impositionRows;
  }

  public void setImpositionRows(int impositionRows)
  {
    this.impositionRows = impositionRows;
  }
  
  public int getImpositionColumns()
  {
    return impositionColumns;
  }

  public void setImpositionColumns(int impositionColumns)
  {
    this.impositionColumns = impositionColumns;
  }
  
  public boolean isImpositionNorthSouth()
  {
    return impositionNorthSouth;
  }

  public void setImpositionNorthSouth(boolean impositionNorthSouth)
  {
    this.impositionNorthSouth = impositionNorthSouth;
  }

  public boolean isDuplex()
  {
    return duplex;
  }

  public void setDuplex(boolean duplexMode)
  {
    this.duplex = duplexMode;
  }
  
  public void setLayoutAlignment(OrientationType layoutAlignment)
  {
    this.layoutAlignment = layoutAlignment;
  }

  public OrientationType getLayoutAlignment()
  {
    return layoutAlignment;
  }
  
  public boolean isLayoutHTH()
  {
    return layoutHTH;
  }

  public void setLayoutHTH(boolean layoutHTH)
  {
    this.layoutHTH = layoutHTH;
  }
  
  public boolean isImpositionFitToSheet()
  {
    return impositionFitToSheet;
  }

  public void setImpositionFitToSheet(boolean impositionFitToSheet)
  {
    this.impositionFitToSheet = impositionFitToSheet;
  }

  public float getImpositionScale()
  {
    return impositionScale;
  }

  public void setImpositionScale(float impositionScale)
  {
    // Truncates toward zero at four decimals before narrowing back to float, so 1.23456 becomes
    // 1.2345.
    this.impositionScale = (float)roundDown(impositionScale,4);
  }
  
  public BindingType getBindingType()
  {
    return bindingType;
  }

  public void setBindingType(BindingType bindingType)
  {
    this.bindingType = bindingType;
  }
  
  public void setCoverTemplate(Template coverTemplate)
  {
    this.coverTemplate = coverTemplate;
  }

  public Template getCoverTemplate()
  {
    return coverTemplate;
  }
  
  public double getPaperWeightFrom()
  {
    return paperWeightFrom;
  }

  public void setPaperWeightFrom(double paperWeightFrom)
  {
    this.paperWeightFrom = roundHalfDown(paperWeightFrom,ROUND_DIGIT_NUM);
  }

  public double getPaperWeightTo()
  {
    return paperWeightTo;
  }

  public void setPaperWeightTo(double paperWeightTo)
  {
    // Rounded with roundHalfDown like paperWeightFrom; the range ends are stored independently and
    // not compared here.
    this.paperWeightTo = roundHalfDown(paperWeightTo,ROUND_DIGIT_NUM);;
  }
  
  public boolean isAutoCreep()
  {
    return autoCreep;
  }

  public void setAutoCreep(boolean autoCreep)
  {
    this.autoCreep = autoCreep;
  }
  
  public int getSplitMode()
  {
    return splitMode;
  }

  public void setSplitMode(int splitMode)
  {
    this.splitMode = splitMode;
  }

  public int getPagesPerBooklet()
  {
    return pagesPerBooklet;
  }

  public void setPagesPerBooklet(int pagesPerBooklet)
  {
    this.pagesPerBooklet = pagesPerBooklet;
  }
  
  public int getSizeChunk()
  {
    return sizeChunk;
  }

  public void setSizeChunk(int sizeChunk)
  {
    this.sizeChunk = sizeChunk;
  }
  
  public int getChunkNumber()
  {
    return chunkNumber;
  }

  public void setChunkNumber(int chunkNumber)
  {
    this.chunkNumber = chunkNumber;
  }
  
  public void setSplitJobToChunks(boolean b)
  {
    splitJobToChunks=b;
  }

  public boolean isSplitJobToChunks()
  {
    return splitJobToChunks;
  }
  
  
  public void setImpositionFlow(int fl)
  {
    impositionFlow=fl;
  }

  public int getImpositionFlow()
  {
    return impositionFlow;
  }
  
  public int getBookletNum()
  {
    return bookletNum;
  }

  public void setBookletNum(int bookletNum)
  {
    this.bookletNum = bookletNum;
    // Copies the value into dataBookletNum as well, mirroring setPageCount; the NumberOfBooklets
    // line goes through this setter.
    dataBookletNum = bookletNum;
  }

  public void setLayoutBookletNum(int bookletNum)
  {
    // Changes only the layout booklet count, leaving the data count from setBookletNum as it was.
    this.bookletNum = bookletNum;
  }
  
  public int getZSorting()
  {
    return zSorting;
  }

  public void setZSorting(int zSorting)
  {
    this.zSorting = zSorting;
  }
  
  public double getPageSizeH()
  {
    return pageSizeH;
  }
  
  public double getPageSizeW()
  {
    return pageSizeW;
  }

  public void setCoverPageSizeH(double coverPageSizeH)
  {
    // Unlike the width setter below, the cover page height is rounded to two decimals.
    this.coverPageSizeH = roundHalfDown(coverPageSizeH,ROUND_DIGIT_NUM);
  }
  
  public double getCoverPageSizeH()
  {
    return coverPageSizeH;
  }

public void setPageSizeH(double pageSizeH)
  {
    // Stored without rounding, so a RIPPageSize value keeps all its parsed digits.
    this.pageSizeH = pageSizeH;
  }

  public void setPageSizeW(double pageSizeW)
  {
    this.pageSizeW = pageSizeW;
  }
  
  public void setCoverPageSizeW(double coverPageSizeW)
  {
    this.coverPageSizeW = coverPageSizeW;
  }

  public double getCoverPageSizeW()
  {
    return coverPageSizeW;
  }

  public void setSpinePageSizeH(double spinePageSizeH)
  {
    this.spinePageSizeH = spinePageSizeH;
  }
  
  public double getSpinePageSizeH()
  {
    return spinePageSizeH;
  }

  public void setSpinePageSizeW(double spinePageSizeW)
  {
    this.spinePageSizeW = spinePageSizeW;
  }

  public double getSpinePageSizeW()
  {
    return spinePageSizeW;
  }
  
  public int getNumRepeatSets()
  {
    return numRepeatSets;
  }

  public void setNumRepeatSets(int numRepeatSets)
  {
    this.numRepeatSets = numRepeatSets;
  }
  
  public double getExternalVerticalGutters()
  {
    return externalVerticalGutters;
  }

  public void setExternalVerticalGutters(double externalVerticalGutters)
  {
    this.externalVerticalGutters = externalVerticalGutters;
  }

  public double getExternalHorizontalGutters()
  {
    return externalHorizontalGutters;
  }

  public void setExternalHorizontalGutters(double externalHorizontalGutters)
  {
    this.externalHorizontalGutters = externalHorizontalGutters;
  }
  
  public double getExternalTopSizeMargins()
  {
    return externalTopSizeMargins;
  }

  public void setExternalTopSizeMargins(double externalTopSizeMargins)
  {
    this.externalTopSizeMargins = externalTopSizeMargins;
  }

  public double getExternalBottomSizeMargins()
  {
    return externalBottomSizeMargins;
  }

  public void setExternalBottomSizeMargins(double externalBottomSizeMargins)
  {
    this.externalBottomSizeMargins = externalBottomSizeMargins;
  }

  public double getExternalLeftSizeMargins()
  {
    return externalLeftSizeMargins;
  }

  public void setExternalLeftSizeMargins(double externaltLeftSizeMargins)
  {
    this.externalLeftSizeMargins = externaltLeftSizeMargins;
  }
  
  public double getExternalRightSizeMargins()
  {
    return externalRightSizeMargins;
  }

  public void setExternalRightSizeMargins(double externalRightSizeMargins)
  {
    this.externalRightSizeMargins = externalRightSizeMargins;
  }

  public void setEmptyCover(boolean emptyCover)
  {
    this.emptyCover = emptyCover;
  }
  
  public boolean isEmptyCover()
  {
    return emptyCover;
  }
  
  public void setComposeCover(boolean composeCover)
  {
    this.composeCover = composeCover;
  }

  public boolean isComposeCover()
  {
    return composeCover;
  }

  public void setSinglePageCover(boolean singlePageCover)
  {
    this.singlePageCover = singlePageCover;
  }

  public boolean isSinglePageCover()
  {
    return singlePageCover;
  }
  
  public void setCoverOrientation(OrientationType coverOrientation)
  {
    this.coverOrientation = coverOrientation;
  }

  public OrientationType getCoverOrientation()
  {
    return coverOrientation;
  }
  
  public void setDuplexCover(boolean duplexCover)
  {
    this.duplexCover = duplexCover;
  }
  
  public boolean isDuplexCover()
  {
    return duplexCover;
  }

  public void setCoverHTH(boolean coverHTH)
  {
    this.coverHTH = coverHTH;
  }
  
  public boolean isCoverHTH()
  {
    return coverHTH;
  }
  
  public void setComposeSpine(boolean composeSpine)
  {
    this.composeSpine = composeSpine;
  }

  public boolean isComposeSpine()
  {
    return composeSpine;
  }
  
  public void setCoverInLayoutFirst(boolean coverInLayoutFirst)
  {
    this.coverInLayoutFirst = coverInLayoutFirst;
  }

  public boolean isCoverInLayoutFirst()
  {
    return coverInLayoutFirst;
  }

  public void setCoverRotate(int coverRotate)
  {
    this.coverRotate = coverRotate;
  }

  public int getCoverRotate()
  {
    return coverRotate;
  }
  
  public void setCoverLayoutAlignment(OrientationType coverLayoutAlignment)
  {
    this.coverLayoutAlignment = coverLayoutAlignment;
  }

  public OrientationType getCoverLayoutAlignment()
  {
    return coverLayoutAlignment;
  }
  
  public int getRepeatRow()
  {
    return repeatRow;
  }

  public void setRepeatRow(int repeatRow)
  {
    this.repeatRow = repeatRow;
  }
  
  public int getRepeatCol()
  {
    return repeatCol;
  }

  public void setRepeatCol(int repeatCol)
  {
    this.repeatCol = repeatCol;
  }
  
  public boolean isUseCropMarks()
  {
    return m_bUseCropMarks;
  }
  
  public void setUseCropMarks(boolean bUseCropMarks)
  {
    m_bUseCropMarks = bUseCropMarks;
  }
  
  public boolean isUseFoldMarks()
  {
    return m_bUseFoldMarks;
  }
  
  public void setUseFoldMarks(boolean bUseFoldMarks)
  {
    m_bUseFoldMarks = bUseFoldMarks;
  }
  
  public boolean isUseContrStrip()
  {
    return m_bUseContrStrip;
  }
  
  public void setUseContrStrip(boolean bUseContrStrip)
  {
    m_bUseContrStrip = bUseContrStrip;
  }

  public void setAddMarkOnBackSide(boolean m_bAddMarkOnBackSide)
  {
    this.m_bAddMarkOnBackSide = m_bAddMarkOnBackSide;
  }

  public boolean isAddMarkOnBackSide()
  {
    return m_bAddMarkOnBackSide;
  }
  
  /**
   * Keeps the caller's list itself, so later changes to that list show through getPageSizeList and
   * in any clone.
   */
  public void setPageSizeList(List<double[]> pageSizeList)
  {
    this.m_pageSizeList = pageSizeList;
  }

  public List<double[]> getPageSizeList()
  {
    return m_pageSizeList;
  }
  
  public void setDataPageCount(int dataPageCount)
  {
    this.dataPageCount = dataPageCount;
  }

  public int getDataPageCount()
  {
    return dataPageCount;
  }
  
  public void setDataBookletNum(int dataBookletNum)
  {
    this.dataBookletNum = dataBookletNum;
  }

  public int getDataBookletNum()
  {
    return dataBookletNum;
  }

  public void setExceptionMap(Map<Integer, double[]> exceptionMap)
  {
    m_exceptionMap = exceptionMap;
  }

  public Map<Integer, double[]> getExceptionMap()
  {
    return m_exceptionMap;
  }

  /**
   * new BigDecimal(double) takes the exact binary value, so a double printed as 2.345 is really
   * slightly below it and becomes 2.34, while an exactly representable tie such as 2.125 rounds
   * down to 2.12; NaN or infinity makes the constructor throw NumberFormatException.
   */
  public static double roundHalfDown(double number, int digitNum)
  {
    return new BigDecimal(number).setScale(digitNum, BigDecimal.ROUND_HALF_DOWN).doubleValue();
  }
  
  /**
   * Drops digits beyond digitNum toward zero for both signs, so -1.23456 at four digits becomes
   * -1.2345.
   */
  public static double roundDown(double number, int digitNum)
  {
    return new BigDecimal(number).setScale(digitNum, BigDecimal.ROUND_DOWN).doubleValue();
  }

  /**
   * Parses a job description in which each line starts with a marker token and a property name
   * followed by values; unknown names are ignored and a later line of the same name overwrites an
   * earlier one, except the Z-fold lines, which merge per page. A value token that does not parse
   * makes NumberFormatException leave this method, and a line with too few tokens raises
   * IndexOutOfBoundsException.
   */
  public static ImpositionInput createInstance(String buffer)
  {  
  	// The constructor already seeds the external gutters; the block below assigns the same
  	// EngineConfiguration values again and prints them.
  	ImpositionInput instance = new ImpositionInput();
  	ArrayList<String> lineTokens = null;
    // set default margins for out-of-paper
    instance.setExternalVerticalGutters(EngineConfiguration.externalVerticalGutters);
    System.out.println("!!!externalVerticalGutters = " + instance.externalVerticalGutters);
    instance.setExternalHorizontalGutters(EngineConfiguration.externalHorizontalGutters);
    System.out.println("!!!externalHorizontalGutters = " + instance.externalHorizontalGutters);

    // Start parse input buffer
    StringTokenizer st = new StringTokenizer(buffer, System.getProperty("line.separator"));

    // StringTokenizer treats each character of the line separator as a delimiter and merges runs
    // of them, so "\r\n" and "\n" both split lines and empty lines are skipped.
    while(st.hasMoreTokens())
    {
      String sz_token = st.nextToken();
      // A fresh token list per line keeps values from an earlier line from leaking into the next
      // one.
      lineTokens = new ArrayList<String>();
      StringTokenizer st2 = new StringTokenizer(sz_token);
      while(st2.hasMoreTokens())
      {
      	lineTokens.add(st2.nextToken());
      }

      // Index 1 is the property name after the marker; a line holding one token, or only spaces,
      // has no such index and throws.
      String aPropertyNameToken = lineTokens.get(1);

      if(aPropertyNameToken.equals(JOB_NAME))
      {
        handleJobName(instance, sz_token);
      }
      else if(aPropertyNameToken.equals(COLLECTING_METHOD))
      {
        // % CollatingMethod CM SS|MS|SS
        instance.setCollectionType(CollectionType.fromShortcut(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(PAGE_SIZE))
      {
        handleTrimSize(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(BLEED))
      {
        handleBleed(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(CREEP))
      {
        // % Creep creep1 S creep2 S
        instance.setCreepOut(Double.parseDouble(lineTokens.get(2)));
        // Token 3 between the two values is skipped, so "% Creep 16 9 7 9" gives creepOut 16 and
        // creepIn 7.
        instance.setCreepIn(Double.parseDouble(lineTokens.get(4)));
      }
      else if(aPropertyNameToken.equals(PAGE_NUM))
      {
        // % EltezoPage pageCount
        instance.setPageCount(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(PAPER_SIZE))
      {
        handleSheetSize(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(RIP_PAGE_SIZE))
      {
        // Reads width at token 2 and height at token 4, skipping the token after each value; both
        // are stored without rounding.
        instance.setPageSizeW(Double.parseDouble(lineTokens.get(2)));
        instance.setPageSizeH(Double.parseDouble(lineTokens.get(4)));
      }
      else if(aPropertyNameToken.equals(MARGIN_SIZE))
      {
        handleMaringSize(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(GUTTER_SIZE))
      {
        handleGutter(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(SPINE_GUTTER_SIZE))
      {
        instance.setSpine(Double.parseDouble(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(COMPUTE_MARGINE_SIZE))
      {
        // Any value other than the exact text "All" sets paperHeightAuto to true, so "Width" gives
        // true and "All" gives false.
        boolean b = !(lineTokens.get(2).equals("All"));
        instance.setPaperHeightAuto(b);
      }
      else if(aPropertyNameToken.equals(TEMPLATE_FULL_NAME))
      {
        handleTemplateName(instance, sz_token);
      }
      else if(aPropertyNameToken.equals(OUTPUT_PATH))
      {
        handleOutputPath(instance, sz_token);
      }
      else if(aPropertyNameToken.equals(DUPLEX_MODE))
      {
        handleDuplexMode(instance, sz_token);
      }
      else if(aPropertyNameToken.equals(COVER_DUPLEX_MODE))
      {
        handleCoverDuplexMode(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(IMP_MODE))
      {
        instance.setImpositionMode(ImpositionMode.getImpositionMode(Integer.parseInt(lineTokens.get(2))));
      }
      else if(aPropertyNameToken.equals(IMP_METHOD))
      {
        // Writes the same collectionType field as the CollatingMethod line, so whichever of the
        // two lines comes later decides the value.
        instance.setCollectionType(CollectionType.getCollectionType(Integer.parseInt(lineTokens.get(2))));
      }     
      else if(aPropertyNameToken.equals(BINDING))
      {
        instance.setBindingType(BindingType.getBindingType(Integer.parseInt(lineTokens.get(2))));
      }
      else if(aPropertyNameToken.equals(ROTATE))
      {
        instance.setImpositionRotate(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(COVER_ROTATION))
      {
        instance.setCoverRotate(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(ROWS))
      {
        instance.setImpositionRows(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(COLUMNS))
      {
        instance.setImpositionColumns(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(SIZE_CHUNK))
      {
        instance.setSizeChunk(Integer.parseInt(lineTokens.get(2)));
        // A negative chunk size also leaves splitting off, since only a value above zero turns it
        // on.
        if (instance.getSizeChunk()>0) // if size of chunk =0 this is equal to no spliting to chunks
          instance.setSplitJobToChunks(true);
        else
          instance.setSplitJobToChunks(false);
      }
      else if(aPropertyNameToken.equals(CHUNK_NUMBER))
      {
        instance.setChunkNumber(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(FLOW))
      {
        instance.setImpositionFlow(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(PAGES_PER_BOOKLET))
      {
        instance.setPagesPerBooklet(Integer.parseInt(lineTokens.get(2)));
      }      
      else if(aPropertyNameToken.equals(NUM_OF_BOOKLETS))
      {
        int bookletNum = Integer.parseInt(lineTokens.get(2));
        instance.setBookletNum(bookletNum);
      }
      else if(aPropertyNameToken.equals(NORTH_SOUTH))
      {
        // Every nonzero integer counts as true here and in the other flag lines below; only 0
        // gives false.
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setImpositionNorthSouth(b);
      }    
      else if(aPropertyNameToken.equals(FIT_TO_SEET))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setImpositionFitToSheet(b);
      } 
      else if(aPropertyNameToken.equals(AUTO_CREEP))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setAutoCreep(b);
      } 
      else if(aPropertyNameToken.equals(SPLIT_MODE))
      {
        instance.setSplitMode(Integer.parseInt(lineTokens.get(2)));
      } 
      else if(aPropertyNameToken.equals(SCALE))
      {
        instance.setImpositionScale(Float.parseFloat(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(PAPER_WEIGHT_FROM))
      {
        instance.setPaperWeightFrom(Double.parseDouble(lineTokens.get(2)));
      } 
      else if(aPropertyNameToken.equals(PAPER_WEIGHT_TO))
      {
        instance.setPaperWeightTo(Double.parseDouble(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(SORTING))
      {
        instance.setZSorting(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(REPEAT_SETS))
      {
        instance.setNumRepeatSets(Integer.parseInt(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(USE_CROP_MARKS))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setUseCropMarks(b);
      }
      else if(aPropertyNameToken.equals(USE_FOLD_MARKS))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setUseFoldMarks(b);
      }
      else if(aPropertyNameToken.equals(USE_CONTR_STRIP))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setUseContrStrip(b);
      }
      else if(aPropertyNameToken.equals(COVER_PRINT_ORDER))
      {
        // The value at token 2 is all that is used; later tokens on the line are ignored.
        handleCoverLocation(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(COVER_SPINE_LOCATION))
      {
        int value = Integer.parseInt(lineTokens.get(2));
        instance.setCoverOrientation(OrientationType.getOrientationType(value));
      }
      else if(aPropertyNameToken.equals(COVER_SPINE_BLANK))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        // The flag is inverted: a nonzero blank marker turns spine composition off and 0 turns it
        // on.
        instance.setComposeSpine(!b);
      }
      else if(aPropertyNameToken.equals(COVER_SPINE_WIDTH))
      {
        instance.setCoverSpine(Double.parseDouble(lineTokens.get(2)));
      }
      else if(aPropertyNameToken.equals(COVER_SHEET_SIZE))
      {
        handleCoverSheetSize(instance, lineTokens);
      }
      else if(aPropertyNameToken.equals(COMPOSE_COVER))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setComposeCover(b);
      }
      else if(aPropertyNameToken.equals(SIGNAL_PAGE_COVER))
      {
        boolean b = Integer.parseInt(lineTokens.get(2)) == 0 ? false : true;
        instance.setSinglePageCover(b);
      }
      else if(aPropertyNameToken.equals(LAYOUT_ALIGNMENT))
      {
        int value = Integer.parseInt(lineTokens.get(2));
        instance.setLayoutAlignment(OrientationType.getOrientationType(value));
      }
      else if(aPropertyNameToken.equals(COVER_LAYOUT_ALIGNMENT))
      {
        int value = Integer.parseInt(lineTokens.get(2));
        instance.setCoverLayoutAlignment(OrientationType.getOrientationType(value));
      }
      else if(aPropertyNameToken.equals(COVER_PAGE_SIZE))
      {
        // Each CoverPageSize line replaces the list, so only the last such line survives.
        instance.setPageSizeList(new ArrayList<double[]>());
        int size = lineTokens.size();
        // Values sit at tokens 2 and 4, then 6 and 8, and so on; for "% CoverPageSize 100 9 200 9
        // 150 9 250 9" (10 tokens) the loop adds [100,200] at i=2 and [150,250] at i=6, then stops
        // at i=10, and a trailing incomplete pair is dropped.
        for(int  i = 2; i+2<size; i=i+4)
        {
          double[] pageSize = new double[2];
          pageSize[0] = Double.parseDouble(lineTokens.get(i));
          pageSize[1] = Double.parseDouble(lineTokens.get(i+2));
          instance.getPageSizeList().add(pageSize);
        }
      }
      else if(aPropertyNameToken.equals(ZFOLD_SHEET_SIZE))
      {
        // The map is created on first use and shared by both Z-fold lines, so sheet and page sizes
        // for one page number end up in the same array.
        Map<Integer, double[]> exceptionMap = instance.getExceptionMap();
        if (exceptionMap == null)
        {
          exceptionMap = new Hashtable<>();
          instance.setExceptionMap(exceptionMap);
        }
        
        int size = lineTokens.size();
        // Each group is six tokens: page number at i, then two values at i+2 and i+4 with a
        // skipped token after each; for a 14-token line the groups start at 2 and 8.
        for(int  i = 2; i+4<size; i = i+6)
        {
          int pageNumber = Integer.parseInt(lineTokens.get(i));
          double[] exceptionData = exceptionMap.get(pageNumber);
          
          if (exceptionData == null)
          {
            exceptionData = new double[4];
            exceptionMap.put(pageNumber, exceptionData);
          }
    
          // Only slots 0 and 1 are written, so page sizes already stored in slots 2 and 3 by a
          // ZFoldPagesSize line are kept.
          exceptionData[0] = Double.parseDouble(lineTokens.get(i+2));
          exceptionData[1] = Double.parseDouble(lineTokens.get(i+4));
        }
      }
      else if(aPropertyNameToken.equals(ZFOLD_PAGE_SIZE))
      {
        Map<Integer, double[]> exceptionMap = instance.getExceptionMap();
        if (exceptionMap == null)
        {
          exceptionMap = new Hashtable<>();
          instance.setExceptionMap(exceptionMap);
        }
        
        int size = lineTokens.size();
        for(int  i = 2; i+4<size; i = i+6)
        {
          int pageNumber = Integer.parseInt(lineTokens.get(i));
          double[] exceptionData = exceptionMap.get(pageNumber);
          
          if (exceptionData == null)
          {
            exceptionData = new double[4];
            exceptionMap.put(pageNumber, exceptionData);
          }
            
          // Fills slots 2 and 3 and keeps any sheet size already in slots 0 and 1, so the two
          // Z-fold lines may come in either order.
          exceptionData[2] = Double.parseDouble(lineTokens.get(i+2));
          exceptionData[3] = Double.parseDouble(lineTokens.get(i+4));
        }
      }
    }
    
    // Fields not named in the buffer keep their field defaults or the values set by the
    // constructor.
    return instance;
  }
    
	/**
	 * Only the integer at token 2 matters: 1 sets coverInLayoutFirst to false and any other
	 * integer sets it to true.
	 */
	private static void handleCoverLocation(ImpositionInput instance, ArrayList<String> lineTokens)
	{
		// Syntax: % CoverPrintOrder order1 OTS order2 OTS
		int value = Integer.parseInt(lineTokens.get(2));
		if(value == 1) //cover in the beginning 
		{
			instance.setCoverInLayoutFirst(false);
		}
		else // cover at the end
		{
			instance.setCoverInLayoutFirst(true);
		}
	}
	
	/**
	 * Maps the integer at token 2 to the emptyCover and duplexCover pair: 0 gives an empty
	 * single-sided cover, 1 a printed single-sided cover and 2 a printed duplex cover.
	 */
	private static void handleCoverDuplexMode(ImpositionInput instance, ArrayList<String> lineTokens) 
  {
  	// "% CoverDuplexMode cover1 S cover2 S
  	int value = Integer.parseInt(lineTokens.get(2));
    switch (value) {
            case 0:
                instance.setEmptyCover(true);
            	instance.setDuplexCover(false);
                break;
            case 1:
                instance.setEmptyCover(false);
                instance.setDuplexCover(false);
                break;
            case 2:
                instance.setEmptyCover(false);
                instance.setDuplexCover(true);
                break;
      
      // Any other value leaves both cover flags as they were, which for a fresh instance means
      // empty and not duplex.
      default:
        break;
    }
  }

  /**
   * Reads the quoted mode name; a name matching none of the three constants leaves duplex and
   * layoutHTH unchanged, but coverHTH is still copied from layoutHTH.
   */
  private static void handleDuplexMode(ImpositionInput instance, String sz_token) 
  {
  	// Taking the first and the last quote keeps quotes inside the value; with no quote, or only
  	// one, the substring call below throws StringIndexOutOfBoundsException.
  	int start = sz_token.indexOf("\"");
  	int end = sz_token.lastIndexOf("\"");
  	String sz_Duplex_mode = sz_token.substring(start + 1, end);		
    if(sz_Duplex_mode.equalsIgnoreCase(PB_Duplex_None))
    {
    	instance.setDuplex(false);
      instance.setLayoutHTH(true);
    }
    else if(sz_Duplex_mode.equalsIgnoreCase(PB_DupHeadToHead))
    {
    	instance.setDuplex(true);
      instance.setLayoutHTH(true);
    }
    else if(sz_Duplex_mode.equalsIgnoreCase(PB_DupHeadToToe))
    {
    	instance.setDuplex(true);
      instance.setLayoutHTH(false);
    }
    // The cover inherits the page layout's head-to-head setting each time this runs, so a
    // Duplex_Mode line resets coverHTH even if it was set before.
    instance.setCoverHTH(instance.isLayoutHTH());
  }

  /**
   * Stores the text between the first and last double quote, so a path containing spaces or
   * apostrophes survives the whitespace split done in createInstance.
   */
  private static void handleOutputPath(ImpositionInput instance, String sz_token)
  {
  	int start = sz_token.indexOf("\"");
  	int end = sz_token.lastIndexOf("\"");
  	String outputPathName = sz_token.substring(start + 1, end);
  	instance.setOutputPath(outputPathName);
  }

  /**
   * Uses the whole line rather than the token list because a quoted template path may contain
   * spaces, which would split it over several tokens.
   */
  private static void handleTemplateName(ImpositionInput instance, String sz_token)
  {
  	int start = sz_token.indexOf("\"");
  	int end = sz_token.lastIndexOf("\"");
  	String templateFullName = sz_token.substring(start + 1, end);
  	instance.setTemplateFullName(templateFullName);
  }

  /**
   * One value at token 2 sets both gutter directions; for "% GutterSize 10 9" both become 10.
   */
  private static void handleGutter(ImpositionInput instance, ArrayList<String> lineTokens)
  {
    instance.setHorizontalGutters(Double.parseDouble(lineTokens.get(2))); 
    instance.setVerticalGutters(Double.parseDouble(lineTokens.get(2)));
  }

  /**
   * The single value at token 2 is applied to all four margins, so "% MarginSize 5 9" sets top,
   * bottom, left and right to 5.
   */
  private static void handleMaringSize(ImpositionInput instance, ArrayList<String> lineTokens)
  {
    instance.setTopSizeMargins(Double.parseDouble(lineTokens.get(2)));
    instance.setBottomSizeMargins(Double.parseDouble(lineTokens.get(2)));
    instance.setLeftSizeMargins(Double.parseDouble(lineTokens.get(2)));
    instance.setRightSizeMargins(Double.parseDouble(lineTokens.get(2)));
  }

  /**
   * Width comes from token 2 and height from token 4; "% PaperSize 400 9 300 9" gives a 400 by 300
   * sheet.
   */
  private static void handleSheetSize(ImpositionInput instance, ArrayList<String> lineTokens)
  {
    instance.setSheetSizeW(Double.parseDouble(lineTokens.get(2)));
    instance.setSheetSizeH(Double.parseDouble(lineTokens.get(4)));
  }
  
  /**
   * Same token positions as the sheet size, but these two setters store the values without
   * rounding.
   */
  private static void handleCoverSheetSize(ImpositionInput instance, ArrayList<String> lineTokens)
  {
    instance.setCoverSheetSizeW(Double.parseDouble(lineTokens.get(2)));
    instance.setCoverSheetSizeH(Double.parseDouble(lineTokens.get(4)));
  }

  /**
   * The PageSize line sets the trim size, not pageSizeW and pageSizeH, which only the RIPPageSize
   * line fills.
   */
  private static void handleTrimSize(ImpositionInput instance, ArrayList<String> lineTokens)
  {
    instance.setTrimSizeW(Double.parseDouble(lineTokens.get(2)));
    instance.setTrimSizeH(Double.parseDouble(lineTokens.get(4)));
  }

  /**
   * Only the first odd-side value is stored as the bleed, taken from token 3; token 2 is read as
   * an integer flag.
   */
  private static void handleBleed(ImpositionInput instance, ArrayList<String> lineTokens)
  {
    // * Bleed Odd b1 S b2 S b3 S b4 S Even b13 S b14 S b15 S b16 S
    instance.setBleed(Double.parseDouble(lineTokens.get(3)));
    // maxBleed becomes true only when token 2 is 0; for "% BleedOdd 1 6 9 ..." it is false and the
    // bleed is 6.
    boolean bleed2Fold = Integer.parseInt(lineTokens.get(2)) == 0;
    instance.setMaxBleed(bleed2Fold);
  }

  /**
   * Takes the quoted job name the same way as the output path, so a name with spaces stays whole.
   */
  private static void handleJobName(ImpositionInput instance, String sz_token) 
  {
  	int start = sz_token.indexOf("\"");
  	int end = sz_token.lastIndexOf("\"");
  	String jobName = sz_token.substring(start + 1, end);
  	instance.setJobName(jobName);
  }
  
  /**
   * A shallow copy: primitives are duplicated, while templates, the page size list and the
   * exception map stay shared, so changing one of those through the copy also changes the
   * original.
   */
  public Object clone()
  {
    Object newInstance = null;

    try
    {
      newInstance = super.clone();
    }
    catch(Exception ex)
    {
      // On failure the stack trace is printed and null is returned, so a caller that casts the
      // result must handle null.
      ex.printStackTrace();
    }

    return newInstance;
  }
  
  /**
   * outputType is passed through unchanged; the starting STATUS_OK is replaced by whatever the
   * validator returns.
   */
  public ImpositionStatus validateInput(int outputType)
  {
    ImpositionStatus status = ImpositionStatus.STATUS_OK;
    status = ImpInputValidator.getInstance().validateInput(this,outputType);
    return status;
  }

  /**
   * Builds a sample job description and parses it; header lines such as HEADER or ENDSIGNATURES
   * carry names the parser does not know and are skipped.
   */
  public static void main(String[] args)
  {
    // Tracing this buffer gives trim 5 by 5, bleed 6 with maxBleed false, creepOut 16 and creepIn
    // 7, page count 20, sheet 400 by 300, all margins 5, both gutters 10, spine 15 and
    // paperHeightAuto true, with the quoted template path and destination stored as written.
    String buffer = "% ImpostripMakeJob \"Dana_Levy\"\n" + "% HEADER\n" + "% RefJobFile "
    + "C:\\CXP8000\\General\\Imposition\\RefJobs\\EltezoTest_job1refjob.job" + "\n"
    + "% NumberOfPages Auto\n" + "% CollatingMethod SS\n" + "% AdjustNumberOfPages\n"
    + "% PageSize 5 9 5 9\n" + "% BleedOdd 1 6 9 1 6 9 1 6 9 1 6 9\n"
    + "% BleedEven 1 6 9 1 6 9 1 6 9 1 6 9\n" + "% Creep 16 9 7 9\n"
    + "% CalendarCreep 0\n" + "% ENDHEADER\n" + "% DOCUMENTS\n" + "% EltezoPage 20\n"
    + "% ENDDOCUMENTS\n" + "% SIGNATURES\n" + "% RequiredBindingSide DontCare\n"
    + "% Rotate 0\n" + "% RepeatTemplate " + "\"D:\\Dana's\\Temp\\Imposition\\ImpositionTemplates\\2X2 HTT .sig\""
    + "\n" + "% LayoutAdjustment Full\n" + "% PaperSize 400 9 300 9\n"
    + "% MarginSize 5 9\n" + "% GutterSize 10 9\n" + "% SpineGutterSize 15 9\n"
    + "% NoSpineGutters False\n" + "% ComputePaperSize Height\n"
    + "% ComputeMarginSize Width\n" + "% ENDSIGNATURES\n" + "% PrinterSetup\n"
    + "% MediaSize 400.4 9 300.4 9\n" + "% EndPrinterSetup\n" + "% PRINT\n"
    + "% Destination " + "\"D:\\Dana's\\Temp\\Imposition\\output\""
    + "\n" + "% CreateICF\n" + "% UseFoldingMarkDirectionsInICF\n"
    + "% ENDPRINT\n" + "% EndImpostripMakeJob";

    // Lines are joined with "\n", which also splits correctly where the line separator is "\r\n",
    // since each of its characters is a delimiter.
    ImpositionInput instance = ImpositionInput.createInstance(buffer);
    // ImpositionInput does not override toString, so this prints the class name and hash code
    // rather than the parsed settings.
    System.out.println(instance);
  }
}
