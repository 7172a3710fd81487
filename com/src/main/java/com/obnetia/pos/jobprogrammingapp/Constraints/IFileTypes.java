/*
 * File-type codes declared as interface constants, which are implicitly public, static and final.
 */
package com.obnetia.pos.jobprogrammingapp.Constraints;

public interface IFileTypes {
    int FILE_TYPE_UNDEFINED = 0;
    int FILE_TYPE_ASSIGN_PAGE = 1;
    int FILE_TYPE_CHS = 2;
    int FILE_TYPE_CT = 3;
    int FILE_TYPE_EPS = 4;
    int FILE_TYPE_JOB = 5;
    int FILE_TYPE_JPEG = 6;
    int FILE_TYPE_JT = 7;
    int FILE_TYPE_JTT = 8;
    int FILE_TYPE_LHS = 9;
    int FILE_TYPE_LW = 10;
    int FILE_TYPE_NCT = 11;
    int FILE_TYPE_NLW = 12;
    int FILE_TYPE_PAGE_DIRECTORY = 13;
    int FILE_TYPE_PRN = 14;
    int FILE_TYPE_PS = 15;
    int FILE_TYPE_RTP = 16;
    int FILE_TYPE_TIFF = 17;
    int FILE_TYPE_VPS = 18;
    int FILE_TYPE_VPSD = 19;
    int FILE_TYPE_PDF = 20;
    /**
     * The numbering jumps from 20 to 24, so 21 to 23 are unassigned and code must not assume a
     * continuous range.
     */
    int FILE_TYPE_PPML = 24;
    int FILE_TYPE_VIPP = 25;
}
