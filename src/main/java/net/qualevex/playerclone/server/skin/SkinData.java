package net.qualevex.playerclone.server.skin;

/** Skin de un jugador: la imagen PNG y su modelo. */
public class SkinData {

    public enum Model { WIDE, SLIM }

    private final byte[] image;
    private final Model model;

    public SkinData(byte[] image, Model model) {
        this.image = image;
        this.model = model;
    }

    public byte[] getImage() {
        return image;
    }

    public Model getModel() {
        return model;
    }
}
