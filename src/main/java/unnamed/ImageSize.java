/*
 * Holds one image size and parses a JSON array of such sizes from a streaming JsonReader.
 * parseList reads the array object by object, taking the width, height and is_fluid_height members
 * and skipping every other member, so unknown keys do not break parsing. A member missing from an
 * object keeps its default of 0 or false, so an empty object yields a 0x0 non-fluid size. Reader
 * errors such as IOException or a token of the wrong type are rethrown unchecked.
 */
package unnamed;

import android.util.JsonReader;

import java.util.ArrayList;

public final class ImageSize
{
    public final int width;
    public final int height;
    public final boolean fluidHeight;

    public ImageSize(int i, int j, boolean flag)
    {
        width = i;
        height = j;
        fluidHeight = flag;
    }

    /**
     * The reader must sit on the start of an array, and on return the array's end has been
     * consumed. Example: [{"width":320,"height":50,"extra":1}] gives one ImageSize(320, 50,
     * false).
     */
    public static ArrayList parseList(JsonReader reader)
    {
        try
        {
            ArrayList list = new ArrayList();
            reader.beginArray();
            while (reader.hasNext())
            {
                reader.beginObject();
                int w = 0;
                int h = 0;
                boolean fluid = false;
                while (reader.hasNext())
                {
                    String s = reader.nextName();
                    if ("width".equals(s))
                    {
                        w = reader.nextInt();
                    } else
                    if ("height".equals(s))
                    {
                        h = reader.nextInt();
                    } else
                    if ("is_fluid_height".equals(s))
                    {
                        fluid = reader.nextBoolean();
                    } else
                    {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                list.add(new ImageSize(w, h, fluid));
            }
            reader.endArray();
            return list;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow always throws, so this throw is never reached; it only keeps the catch
            // block from needing a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
