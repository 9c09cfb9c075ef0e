/*
 * Routes an encoded image to a decoder. A decoder set in DecodeOptions wins, then one registered
 * for the image's format, then formatUnknownDecoder, which branches on the format itself. The
 * format is read from the holder's metadata; when it is absent or UNKNOWN it is detected from the
 * stream and written back to the holder. Static formats are decoded to a bitmap through the
 * PlatformBitmapDecoder, passed through the optional post-processor and wrapped with the holder's
 * width and height. GIF goes to the default decoder unless a static image is forced, animated WebP
 * goes to the animated decoder, and UNKNOWN fails.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;

import java.util.Map;

public class ImageDecoderRouter
  implements ImageDecoderStrategy
{
  public final PlatformBitmapDecoder bitmapFactory;
  public final Map<ImageFormat, ImageDecoderStrategy> customDecoders;
  public final ImageDecoderStrategy animatedDecoder;
  public final ImageDecoderStrategy defaultDecoder;
  // Picks a decoding path from the image format once no custom decoder applies.
  public final ImageDecoderStrategy formatUnknownDecoder = new ImageDecoderStrategy()
  {
    @Override
    public DecodedImage decode(EncodedImageHolder encodedImage, int length, ImageQuality quality, DecodeOptions options)
    {
      // Metadata is parsed before imageFormat is read, and again before each width or height read.
      encodedImage.ensureMetadataParsed();
      ImageFormat format = encodedImage.imageFormat;
      if (format == DefaultImageFormats.JPEG)
      {
        // Only the JPEG path passes length to the bitmap decoder; decodeStaticImage calls decode
        // without it.
        ManagedReference<Bitmap> bitmapRef = ImageDecoderRouter.this.bitmapFactory.decodeWithLength(encodedImage, options.bitmapConfig, null, length, options.useMediaStore);
        try
        {
          ImageDecoderRouter.this.applyProcessor(options.processor, bitmapRef);
          encodedImage.ensureMetadataParsed();
          int width = encodedImage.width;
          encodedImage.ensureMetadataParsed();
          int height = encodedImage.height;
          return new StaticBitmapImage(bitmapRef, quality, width, height);
        }
        finally
        {
          // The local bitmap reference is closed on every exit, including when the processor
          // throws.
          bitmapRef.close();
        }
      }
      if (format == DefaultImageFormats.GIF) {
        return ImageDecoderRouter.this.decodeWithDefaultDecoder(encodedImage, length, quality, options);
      }
      if (format == DefaultImageFormats.WEBP_ANIMATED) {
        return ImageDecoderRouter.this.animatedDecoder.decode(encodedImage, length, quality, options);
      }
      if (format == ImageFormat.UNKNOWN) {
        // The failure carries the encoded image along with the message.
        throw new DecodeFailureException("unknown image format", encodedImage);
      }
      // Any other recognized format is decoded as a single static bitmap.
      return ImageDecoderRouter.this.decodeStaticImage(encodedImage, options);
    }
  };

  public ImageDecoderRouter(ImageDecoderStrategy defaultDecoder, ImageDecoderStrategy animatedDecoder, PlatformBitmapDecoder bitmapFactory, Map<ImageFormat, ImageDecoderStrategy> customDecoders)
  {
    this.defaultDecoder = defaultDecoder;
    this.animatedDecoder = animatedDecoder;
    this.bitmapFactory = bitmapFactory;
    this.customDecoders = customDecoders;
  }
  
  @Override
  public DecodedImage decode(EncodedImageHolder encodedImage, int length, ImageQuality quality, DecodeOptions options)
  {
    // A per-request decoder takes over before the format is even parsed.
    ImageDecoderStrategy customDecoder = options.customDecoder;
    if (customDecoder != null) {
      return customDecoder.decode(encodedImage, length, quality, options);
    }
    encodedImage.ensureMetadataParsed();
    ImageFormat format = encodedImage.imageFormat;
    // Detect the format from the data when it is not known yet.
    if ((format == null) || (format == ImageFormat.UNKNOWN))
    {
      // The detected format is stored back on the holder because formatUnknownDecoder reads
      // imageFormat from the holder, not from this local.
      format = ImageFormatChecker.getImageFormat_WrapIOException(encodedImage.getInputStream());
      encodedImage.imageFormat = format;
    }
    Map<ImageFormat, ImageDecoderStrategy> decoders = this.customDecoders;
    // customDecoders may be null; a null map, or no entry for the format, falls through to
    // formatUnknownDecoder.
    if (decoders != null)
    {
      ImageDecoderStrategy decoder = decoders.get(format);
      if (decoder != null) {
        return decoder.decode(encodedImage, length, quality, options);
      }
    }
    return this.formatUnknownDecoder.decode(encodedImage, length, quality, options);
  }
  
  public DecodedImage decodeWithDefaultDecoder(EncodedImageHolder encodedImage, int length, ImageQuality quality, DecodeOptions options)
  {
    // forceStaticImage bypasses the default decoder, and a null defaultDecoder also ends in a
    // static decode.
    if (!options.forceStaticImage)
    {
      ImageDecoderStrategy decoder = defaultDecoder;
      if (decoder != null) {
        return decoder.decode(encodedImage, length, quality, options);
      }
    }
    return decodeStaticImage(encodedImage, options);
  }

  public StaticBitmapImage decodeStaticImage(EncodedImageHolder encodedImage, DecodeOptions options)
  {
    ManagedReference<Bitmap> bitmapRef = bitmapFactory.decode(encodedImage, options.bitmapConfig, null, options.useMediaStore);
    try
    {
      applyProcessor(options.processor, bitmapRef);
      // A static decode always reports FULL_QUALITY, because this method takes no quality
      // argument.
      ImageQuality quality = ImageQualities.FULL_QUALITY;
      encodedImage.ensureMetadataParsed();
      int width = encodedImage.width;
      encodedImage.ensureMetadataParsed();
      int height = encodedImage.height;
      return new StaticBitmapImage(bitmapRef, quality, width, height);
    }
    finally
    {
      bitmapRef.close();
    }
  }

  public final void applyProcessor(BitmapPostProcessor processor, ManagedReference<Bitmap> bitmapRef)
  {
    // With no processor the decoded bitmap is left as it is.
    if (processor == null) {
      return;
    }
    Bitmap bitmap = bitmapRef.get();
    // setHasAlpha(true) is applied before process runs, when the processor asks for alpha.
    if (processor.requiresAlpha()) {
      bitmap.setHasAlpha(true);
    }
    processor.process(bitmap);
  }
}
