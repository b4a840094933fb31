/* Stand-in for the unserved library GalleryPick (com.yancy.gallerypick): a small working replacement with only the members this app calls. */
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for one {@link GalleryPick#open} call. {@link #getBuilder()} returns the builder that
 * made this config; calling build() on it again writes the changed settings into this same
 * config (so {@code cfg.getBuilder().isOpenCamera(true).build()} changes cfg).
 */
public class GalleryConfig {

    private final Builder builder;
    private ImageLoader imageLoader;
    private IHandlerCallBack iHandlerCallBack;
    private List<String> pathList = new ArrayList<>();
    private String provider;
    private boolean multiSelect;
    private int maxSize = 9;
    private boolean crop;
    private float aspectRatioX = 1f;
    private float aspectRatioY = 1f;
    private int maxWidth = 500;
    private int maxHeight = 500;
    private boolean showCamera;
    private boolean openCamera;
    private String filePath = "/Gallery/Pictures";

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    /** The paths chosen last time (pre-selected when picking several). */
    public List<String> getPathList() {
        return pathList;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isCrop() {
        return crop;
    }

    public float getAspectRatioX() {
        return aspectRatioX;
    }

    public float getAspectRatioY() {
        return aspectRatioY;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isOpenCamera() {
        return openCamera;
    }

    /** Folder (under external storage) where cropped pictures are written. */
    public String getFilePath() {
        return filePath;
    }

    public static class Builder {
        private final GalleryConfig config = new GalleryConfig(this);
        private ImageLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private List<String> pathList = new ArrayList<>();
        private String provider;
        private boolean multiSelect;
        private int maxSize = 9;
        private boolean crop;
        private float aspectRatioX = 1f;
        private float aspectRatioY = 1f;
        private int maxWidth = 500;
        private int maxHeight = 500;
        private boolean showCamera;
        private boolean openCamera;
        private String filePath = "/Gallery/Pictures";

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            this.pathList = pathList == null ? new ArrayList<String>() : pathList;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /** Several pictures (at most maxSize) or one. */
        public Builder multiSelect(boolean multiSelect, int maxSize) {
            this.multiSelect = multiSelect;
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /**
         * Crop a single picked picture to aspectRatioX:aspectRatioY (centred), no larger than
         * maxWidth x maxHeight.
         */
        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            this.crop = crop;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder isOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            config.imageLoader = imageLoader;
            config.iHandlerCallBack = iHandlerCallBack;
            config.pathList = pathList;
            config.provider = provider;
            config.multiSelect = multiSelect;
            config.maxSize = Math.max(1, maxSize);
            config.crop = crop;
            config.aspectRatioX = aspectRatioX;
            config.aspectRatioY = aspectRatioY;
            config.maxWidth = maxWidth;
            config.maxHeight = maxHeight;
            config.showCamera = showCamera;
            config.openCamera = openCamera;
            config.filePath = filePath;
            return config;
        }
    }
}
