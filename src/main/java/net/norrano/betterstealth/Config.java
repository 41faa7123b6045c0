package net.norrano.betterstealth;

/** The common settings; each reduction is a share of the radius or range it cuts. */
public class Config {
    public static double StealthEnchantReductionPerLevel = 0.05D;
    public static double WalkingReductionPercent = 0.2D;
    public static double IdleOrCrouchReductionPercent = 0.3D;
    public static double BehindMobReductionPercent = 0.3D;
    public static double GrassCoverReductionPercent = 0.3D;
    public static double MaxDetectionReductionPercent = 0.8D;
    public static int MinDetectionRadiusBlocks = 4;
    public static double BlindnessFollowRangeReduction = 0.5D;
}
