/*
 * Sizes a value by casting it to DecodedImage and returning that image's own byte count.
 */
package unnamed;

public final class ObjectSizeCalculator
  implements SizeDescriptor
{
  @Override
  public int getSizeInBytes(Object value)
  {
    return ((DecodedImage)value).getSizeInBytes();
  }
}
