/*
 * Immutable value holder for a set of device and app descriptors, exposed through nullable getters
 * that implement AndroidClientInfo. Every field is final and set once in the constructor. equals,
 * hashCode and toString each walk the same twelve fields in the same order. equals compares
 * through the other object's getters, so it can match any AndroidClientInfo with equal values, not
 * just this class.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.weldeza.ads.AndroidClientInfo;

public final class AndroidClientInfoImpl extends AndroidClientInfo {

    /**
     * Boxed rather than int so the value can be absent; equals and hashCode treat null as its own
     * value.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mobileCarrier;
    public final String applicationBuild;

    /**
     * Copies the twelve descriptor arguments into their fields with no checks, so any of them may
     * be null.
     */
    public AndroidClientInfoImpl(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mobileCarrier,
            String applicationBuild,
            AndroidClientInfoBuilder builder) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mobileCarrier = mobileCarrier;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Returns the stored field as is; like every getter here it may return null.
     */
    @Nullable
    @Override
    public String getCountry() {
        return country;
    }

    @Nullable
    @Override
    public String getOsBuild() {
        return osBuild;
    }

    @Nullable
    @Override
    public String getLocale() {
        return locale;
    }

    @Nullable
    @Override
    public String getHardware() {
        return hardware;
    }

    @Nullable
    @Override
    public String getFingerprint() {
        return fingerprint;
    }

    @Nullable
    @Override
    public String getDevice() {
        return device;
    }

    @Nullable
    @Override
    public String getMobileCarrier() {
        return mobileCarrier;
    }

    @Nullable
    @Override
    public String getProduct() {
        return product;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it must handle null first.
     */
    @Nullable
    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AndroidClientInfo and reads the other side through its getters. A field pair
        // matches when both are null or equals() holds, and the first mismatch ends the chain.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) o;
            return (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion()))
                    && (model == null ? that.getModel() == null : model.equals(that.getModel()))
                    && (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware()))
                    && (device == null ? that.getDevice() == null : device.equals(that.getDevice()))
                    && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
                    && (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild()))
                    && (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer()))
                    && (fingerprint == null ? that.getFingerprint() == null : fingerprint.equals(that.getFingerprint()))
                    && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()))
                    && (country == null ? that.getCountry() == null : country.equals(that.getCountry()))
                    && (mobileCarrier == null ? that.getMobileCarrier() == null : mobileCarrier.equals(that.getMobileCarrier()))
                    && (applicationBuild == null ? that.getApplicationBuild() == null : applicationBuild.equals(that.getApplicationBuild()));
        }
        // Null and any object that is not an AndroidClientInfo end here.
        return false;
    }

    @Nullable
    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Nullable
    @Override
    public String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003, then for each field in declaration order XORs in its hash (0 for
        // null) and multiplies by 1000003, letting int overflow wrap. Field order therefore
        // changes the result, and hashing the same twelve fields as equals keeps two equal
        // instances of this class on the same hash. Example: with sdkVersion = 1, h becomes
        // 1000003 ^ 1 = 1000002 before the first multiply.
        int h = 1000003;
        h ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= model == null ? 0 : model.hashCode();
        h *= 1000003;
        h ^= hardware == null ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= device == null ? 0 : device.hashCode();
        h *= 1000003;
        h ^= product == null ? 0 : product.hashCode();
        h *= 1000003;
        h ^= osBuild == null ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= locale == null ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= country == null ? 0 : country.hashCode();
        h *= 1000003;
        h ^= mobileCarrier == null ? 0 : mobileCarrier.hashCode();
        h *= 1000003;
        h ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h;
    }

    @Nullable
    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String toString() {
        // Builds the text through StringBuilderFactory and StringBuilderJoiner. The last value and
        // the closing brace go to appendAndBuild instead of being appended here.
        return StringBuilderJoiner.appendAndBuild(StringBuilderFactory.create("AndroidClientInfo{sdkVersion=")
                .append(sdkVersion).append(", model=").append(model)
                .append(", hardware=").append(hardware).append(", device=").append(device)
                .append(", product=").append(product).append(", osBuild=").append(osBuild)
                .append(", manufacturer=").append(manufacturer).append(", fingerprint=").append(fingerprint)
                .append(", locale=").append(locale).append(", country=").append(country)
                .append("").append(mobileCarrier)
                .append(", applicationBuild="), applicationBuild, "}");
    }
}
