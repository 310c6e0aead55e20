// Stand-in for PictureSelector 2.x (not served): com.luck.picture.lib.entity.LocalMedia, one chosen
// image as local files.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String cutPath;
    private String compressPath;

    /**
     * File of the cropped image; null when no crop was asked for or the image could not be read.
     */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /**
     * File of the compressed image; null when no compression was asked for or the image could not
     * be read.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
