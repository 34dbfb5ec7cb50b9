/*
 * Fixed numeric boundaries for body-composition measures, grouped by measure, with separate male
 * and female bounds where a measure has them. All values are boxed Double constants on an
 * interface, so any class can read them or implement the interface to use the bare names. Some
 * limits share a value and others leave gaps between ranges, so a comparison against one bound
 * does not imply the next range.
 */
package com.dralerio.actofitengage.smartscal;

public interface Const_SSvalues {


   /**
    * BMI_LOW equals BMI_MIN_STANDERED (18.5), and BMI_MAX_STANDERED equals BMI_HIGH (25.0).
    * Whether a boundary value such as 25.0 counts as standard or high depends only on whether the
    * caller uses < or <=. Compare these as numbers, not with == between two Double objects, which
    * compares identity.
    */
   public final static Double BMI_LOW=18.5;
   public final static Double BMI_MIN_STANDERED=18.5;
   public final static Double BMI_MAX_STANDERED=25.0;
   public final static Double BMI_HIGH=25.0;

    ///////////////////////////FATE///////////////////////////////////////////////

    /*
    * LOW-11
    * STANDERED MAN 11-21 / FE -21-30
    * HIGH MAN-22 /FE -31
    *
    * */

    public final static Double BF_LOW=11.0;
    /**
     * The male body-fat limits leave gaps. A value of 11.2 is above BF_LOW (11.0) but below
     * BF_MIN_STANDERED (11.5), and 21.5 lies above BF_MAX_STANDERED (21.0) but below BF_MAX_HIGE
     * (22.0).
     */
    public final static Double BF_MIN_STANDERED=11.5;
    public final static Double BF_MAX_STANDERED=21.0;

    public final static Double BF_MAX_HIGE=22.0;
    /**
     * BF_MIN_HIGH (26.0) is larger than BF_MAX_HIGE (22.0), so these two names do not mark the
     * ends of one ascending range.
     */
    public final static Double BF_MIN_HIGH=26.0;

    /**
     * The female bounds repeat the male pattern, shifted up: standard runs from 21.0 to 30.0, then
     * come 31.0 and 36.0.
     */
    public final static Double BF_FM_LOW=21.0;
    public final static Double BF_FM_MIN_STANDERED=21.0;
    public final static Double BF_FM_MAX_STANDERED=30.0;

    public final static Double BF_FM_MAX_HIGE=31.0;
    public final static Double BF_FM_MIN_HIGH=36.0;

   ///////////////////////////SUB FAT///////////////////////////////////////////////

    /* STANDERED MAN<16.7 / FE-<26.7 */

    public final static Double SUB_LOW=8.6;
    /**
     * SUB_LOW and SUB_MIN_STANDERED are both 8.6, and SUB_MAX_STANDERED equals SUB_HIGH at 16.7.
     */
    public final static Double SUB_MIN_STANDERED=8.6;
    public final static Double SUB_MAX_STANDERED=16.7;

    public final static Double SUB_HIGH=16.7;

    /**
     * The female subcutaneous set has only a low bound (18.5) and an upper standard bound (26.7),
     * with no separate high constant.
     */
    public final static Double SUB_FM_LOW=18.5;
    public final static Double SUB_FM_MAX_STANDERED=26.7;

    ///////////////////////////VISCERAL FAT///////////////////////////////////////

    /*normal -1-9 */

    public final static Double VIS_LOW=9.0;
    /**
     * VIS_LOW (9.0) is the lower of the two visceral limits and VIS_MAX_STANDERED (14.0) the
     * upper.
     */
    public final static Double VIS_MAX_STANDERED=14.0;


    ///////////////////////////BODY WATER///////////////////////////////////////

    public final static Double BODYWATER_LOW=55.0;
    /**
     * The male body-water range is 55.0 to 65.0, against 45.0 to 60.0 for the female constants
     * below.
     */
    public final static Double BODYWATER_MAX_STANDERED=65.0;

                                                //for Female
    public final static Double BODYWATER_FE_LOW=45.0;
    public final static Double BODYWATER_FE_MAX_STANDERED=60.0;

   ///////////////////////////SKELETAL MUSCLE///////////////////////////////////////

    public final static Double SKE_LOW=49.0;
    /**
     * The male skeletal-muscle range is 49.0 to 59.0, and the female constants below use 40.0 to
     * 50.0.
     */
    public final static Double SKE_MAX_STANDERED=59.0;

                                                //for Female
    public final static Double SKE_FE_LOW=40.0;
    public final static Double SKE_FE_MAX_STANDERED=50.0;

   ///////////////////////////PROTEIN///////////////////////////////////////

    public final static Double PROTINE_LOW=16.0;
    /**
     * Protein has one range, 16.0 to 18.0, with no male/female split.
     */
    public final static Double PROTINE_MAX_STANDERED=18.0;


}
