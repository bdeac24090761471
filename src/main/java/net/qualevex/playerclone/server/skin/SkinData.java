package net.qualevex.playerclone.server.skin;

/** Skin de un jugador: la imagen PNG y su modelo. */
public record SkinData(byte[] getImage, Model getModel) {

    public enum Model { WIDE, SLIM }
}
