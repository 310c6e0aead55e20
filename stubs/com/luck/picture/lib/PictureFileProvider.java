// Stand-in for PictureSelector 2.x (not served): com.luck.picture.lib.PictureFileProvider, the
// FileProvider (authority "<applicationId>.luckProvider") that hands the camera its output file.
// It has to be declared in the app's manifest with a paths resource covering the output folder.
package com.luck.picture.lib;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
