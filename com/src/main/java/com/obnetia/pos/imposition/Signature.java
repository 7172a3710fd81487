/*
 * Holds one signature of an imposed job: its number, its flats, a column and row grid, a type and
 * an optional paper size. From the flats it derives a print mode and the highest page placed on
 * them. The ordinal-based getters expose the enums as integers.
 */
package com.obnetia.pos.imposition;

public class Signature implements Cloneable {
    public enum SignatureType {
        VolumeSignature,
        CoverSignature,
        ExceptionSignature
    }

    public enum SignaturePrintMode {
        Blank,
        Simplex,
        Duplex
    }

    private int number;
    private Flat[] flats;
    private int columnNum;
    private int rowNum;
    private SignatureType type = SignatureType.VolumeSignature;
    private double[] paperSize = null;

    public Flat[] getFlats() {
        return flats;
    }

    public void setFlats(Flat[] flats) {
        this.flats = flats;
    }

    public int getColumnNum() {
        return columnNum;
    }

    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public SignatureType getType() {
        return type;
    }

    public void setType(SignatureType type) {
        this.type = type;
    }

    /**
     * The value is the enum position, so VolumeSignature is 0, CoverSignature 1 and
     * ExceptionSignature 2; reordering the constants changes it.
     */
    public int getTypeValue() {
        return getType().ordinal();
    }

    public void setPaperSize( double[] paperSize ) {
        this.paperSize = paperSize ;
    }

    public double[] getPaperSize() {
        return this.paperSize;
    }

    /**
     * No flats, or a single EmptyFlat, gives Blank; one other flat gives Simplex; two or more
     * flats give Duplex whatever their types.
     */
    public SignaturePrintMode getPrintMode() {
        SignaturePrintMode printMode = SignaturePrintMode.Blank;

        if ((flats == null) || (flats.length == 0)) {
            printMode = SignaturePrintMode.Blank;
            return printMode;
        }
        if (flats.length == 1) {
            if (flats[0].getType() == Flat.FlatType.EmptyFlat) {
                printMode = SignaturePrintMode.Blank;
            } else {
                printMode = SignaturePrintMode.Simplex;
            }
        } else {
            printMode = SignaturePrintMode.Duplex;
        }
        return printMode;
    }

    public int getPrintModeValue() {
        return getPrintMode().ordinal();
    }


        /**
         * Each flat is copied with Flat.clone into a new array, so the copy does not share the
         * flats array with this signature.
         */
        public Object clone() {
        Signature newSig = new Signature();

        newSig.setNumber(number);

        newSig.setColumnNum(columnNum);
        newSig.setRowNum(rowNum);
        newSig.setType(type);
        Flat[] newFlats = new Flat[flats.length];

        for (int i = 0; i < flats.length; i++) {
            newFlats[i] = (Flat) flats[i].clone();
        }
        newSig.setFlats(newFlats);
        return newSig;

    }

    /**
     * Pages are compared by booklet number first and page number second, so booklet 2 page 1 beats
     * booklet 1 page 9; flats with no max page are skipped, and null means none had one.
     */
    public Page getMaxPage() {
        Page maxPage = null;

        for (int i = 0; i < flats.length; i++) {
            Page currentMaxPage = flats[i].getMaxPage();
            if (currentMaxPage != null) {
                if (maxPage == null) {
                    maxPage = currentMaxPage;
                } else {
                    if ((maxPage.getBookletNum() < currentMaxPage.getBookletNum()) ||
                        ((maxPage.getBookletNum() == currentMaxPage.getBookletNum()) &&
                        (maxPage.getPageNum() < currentMaxPage.getPageNum()))) {
                        maxPage = currentMaxPage;
                    }
                }
            }
        }
        return maxPage;
    }
}
