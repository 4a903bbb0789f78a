/*
 * Turns a masked format-information value read from a symbol into an error-correction level and a
 * data-mask number. decode tries the two read copies against FORMAT_INFO_DECODE_LOOKUP, first as
 * given and then each XORed with 21522. doDecode picks an exact table match, or else the nearest
 * entry by count of differing bits. The chosen entry's index, 0 to 31, is what the constructor
 * unpacks.
 */
package quanemex.qr;

public final class FormatInformation {
    public static final int[][] FORMAT_INFO_DECODE_LOOKUP = {new int[]{21522, 0}, new int[]{20773, 1}, new int[]{24188, 2}, new int[]{23371, 3}, new int[]{17913, 4}, new int[]{16590, 5}, new int[]{20375, 6}, new int[]{19104, 7}, new int[]{30660, 8}, new int[]{29427, 9}, new int[]{32170, 10}, new int[]{30877, 11}, new int[]{26159, 12}, new int[]{25368, 13}, new int[]{27713, 14}, new int[]{26998, 15}, new int[]{5769, 16}, new int[]{5054, 17}, new int[]{7399, 18}, new int[]{6608, 19}, new int[]{1890, 20}, new int[]{597, 21}, new int[]{3340, 22}, new int[]{2107, 23}, new int[]{13663, 24}, new int[]{12392, 25}, new int[]{16177, 26}, new int[]{14854, 27}, new int[]{9396, 28}, new int[]{8579, 29}, new int[]{11994, 30}, new int[]{11245, 31}};
    public static final int FORMAT_INFO_MASK = 21522;
    public final byte dataMask;
    public final ErrorCorrectionLevel errorCorrectionLevel;

    /**
     * Bits 3 and 4 select the level through ErrorCorrectionLevel.forBits, and bits 0 to 2 give the
     * mask; for example 13 (binary 01101) gives level code 1, which is L, and mask 5.
     */
    public FormatInformation(int formatInfo) {
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 3);
        this.dataMask = (byte) (formatInfo & 7);
    }

    public static FormatInformation decode(int maskedFormatInfo1, int maskedFormatInfo2) {
        FormatInformation formatInfo = doDecode(maskedFormatInfo1, maskedFormatInfo2);
        // The XORed pass runs only when the plain pass finds nothing within three bits, and null
        // comes back if neither pass does.
        return formatInfo != null ? formatInfo : doDecode(maskedFormatInfo1 ^ 21522, maskedFormatInfo2 ^ 21522);
    }

    public static FormatInformation doDecode(int maskedFormatInfo1, int maskedFormatInfo2) {
        int[][] lookup = FORMAT_INFO_DECODE_LOOKUP;
        int bestDataMask = 0;
        int bestDifference = Integer.MAX_VALUE;
        for (int[] decodeInfo : lookup) {
            int targetInfo = decodeInfo[0];
            if (targetInfo == maskedFormatInfo1 || targetInfo == maskedFormatInfo2) {
                return new FormatInformation(decodeInfo[1]);
            }
            int bitsDiffering = numBitsDiffering(maskedFormatInfo1, targetInfo);
            // Apart from an exact match with either copy, which returns at once, the nearest entry
            // is kept. The strict comparison keeps the earlier entry on a tie, and the second copy
            // is measured only when it differs from the first.
            if (bitsDiffering < bestDifference) {
                bestDataMask = decodeInfo[1];
                bestDifference = bitsDiffering;
            }
            if (maskedFormatInfo1 != maskedFormatInfo2) {
                int bitsDiffering2 = numBitsDiffering(maskedFormatInfo2, targetInfo);
                if (bitsDiffering2 < bestDifference) {
                    bestDataMask = decodeInfo[1];
                    bestDifference = bitsDiffering2;
                }
            }
        }
        // A best distance above three bits yields null rather than a guess.
        if (bestDifference <= 3) {
            return new FormatInformation(bestDataMask);
        }
        return null;
    }

    public static int numBitsDiffering(int a, int b) {
        return Integer.bitCount(a ^ b);
    }

    public byte getDataMask() {
        return this.dataMask;
    }

    public ErrorCorrectionLevel getErrorCorrectionLevel() {
        return this.errorCorrectionLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FormatInformation)) {
            return false;
        }
        FormatInformation other = (FormatInformation) o;
        if (this.errorCorrectionLevel == other.errorCorrectionLevel && this.dataMask == other.dataMask) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The mask fits in the low three bits, so each distinct level and mask pair gets its own
        // hash, in line with equals; Q with mask 5 gives (2 << 3) | 5 = 21.
        return (this.errorCorrectionLevel.ordinal() << 3) | this.dataMask;
    }
}
