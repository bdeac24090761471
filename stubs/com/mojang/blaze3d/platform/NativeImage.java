// Minecraft 1.20.1 stand-in.
package com.mojang.blaze3d.platform;

import java.io.*;
import javax.imageio.ImageIO;

public class NativeImage {
    public static NativeImage read(InputStream stream) throws IOException {
        if (ImageIO.read(stream) == null) throw new IOException("Bad PNG");
        // Returns an image with no pixels, unlike Minecraft, which decodes them.
        return new NativeImage();
    }
}
