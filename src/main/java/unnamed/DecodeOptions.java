/*
 * Holds image-decoding settings copied from a DecodeOptionsBuilder and gives them value equality,
 * so two option sets built alike compare and hash the same. The processor field is the only member
 * that is not final and not set from the builder. It is assigned after construction and plays no
 * part in equals, hashCode or toString.
 */
package unnamed;

import android.graphics.Bitmap;

public class DecodeOptions
{
  /**
   * DEFAULT is built from a fresh builder, so it carries whatever values a new builder starts
   * with.
   */
  public static final DecodeOptions DEFAULT = new DecodeOptions(new DecodeOptionsBuilder());
  public final Bitmap.Config bitmapConfig;
  public final ImageDecoderStrategy customDecoder;
  public final boolean decodeAllFrames;
  public final boolean decodePreviewFrame;
  public final boolean forceStaticImage;
  public final int minDecodeSize;
  public BitmapPostProcessor processor;
  public final boolean useLastFrame;
  public final boolean useMediaStore;

  public DecodeOptions(DecodeOptionsBuilder builder)
  {
    this.minDecodeSize = builder.minDecodeSize;
    this.decodeAllFrames = builder.decodeAllFrames;
    this.decodePreviewFrame = builder.decodePreviewFrame;
    this.useLastFrame = builder.useLastFrame;
    this.forceStaticImage = builder.forceStaticImage;
    this.bitmapConfig = builder.bitmapConfig;
    this.customDecoder = builder.customDecoder;
    this.useMediaStore = builder.useMediaStore;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // An exact class match is used instead of instanceof, so an instance of a subclass never
    // equals a DecodeOptions.
    if ((other == null) || (DecodeOptions.class != other.getClass())) {
      return false;
    }
    DecodeOptions options = (DecodeOptions)other;
    if (this.minDecodeSize != options.minDecodeSize) {
      return false;
    }
    if (this.decodeAllFrames != options.decodeAllFrames) {
      return false;
    }
    if (this.decodePreviewFrame != options.decodePreviewFrame) {
      return false;
    }
    if (this.useLastFrame != options.useLastFrame) {
      return false;
    }
    if (this.forceStaticImage != options.forceStaticImage) {
      return false;
    }
    if (this.useMediaStore != options.useMediaStore) {
      return false;
    }
    // bitmapConfig is an enum, so identity matches value equality. customDecoder, on the next
    // check, is compared by reference, so two distinct decoder objects make the options unequal
    // even if they behave alike.
    if (this.bitmapConfig != options.bitmapConfig) {
      return false;
    }
    return this.customDecoder == options.customDecoder;
  }
  
  @Override
  public int hashCode()
  {
    // Folds the same fields equals checks with the usual multiplier of 31, each boolean adding 1
    // or 0. For example, minDecodeSize 0 with decodeAllFrames true gives 0*31+1 = 1 after the next
    // line.
    int result = this.minDecodeSize;
    result = result * 31 + (this.decodeAllFrames ? 1 : 0);
    result = result * 31 + (this.decodePreviewFrame ? 1 : 0);
    result = result * 31 + (this.useLastFrame ? 1 : 0);
    result = result * 31 + (this.forceStaticImage ? 1 : 0);
    result = result * 31 + (this.useMediaStore ? 1 : 0);
    result = result * 31 + this.bitmapConfig.ordinal();
    // A null customDecoder adds 0, which agrees with equals treating two null decoders as equal.
    result = result * 31 + (this.customDecoder != null ? this.customDecoder.hashCode() : 0);
    return result * 31;
  }
  
  @Override
  public String toString()
  {
    // Fields are joined with dashes in the order equals checks them. The null Locale makes
    // String.format apply no localization.
    return String.format(null, "%d-%b-%b-%b-%b-%b-%s-%s-%s", new Object[] { this.minDecodeSize, this.decodeAllFrames, this.decodePreviewFrame, this.useLastFrame, this.forceStaticImage, this.useMediaStore, this.bitmapConfig.name(), this.customDecoder, null });
  }
}
