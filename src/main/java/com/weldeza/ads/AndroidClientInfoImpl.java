package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.weldeza.ads.AndroidClientInfo;

public final class AndroidClientInfoImpl extends AndroidClientInfo {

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

    @Nullable
    @Override
    public String MoCLuCHt() {
        return country;
    }

    @Nullable
    @Override
    public String Ms4VAMPU() {
        return osBuild;
    }

    @Nullable
    @Override
    public String QmHjeejl() {
        return locale;
    }

    @Nullable
    @Override
    public String QoW0FpMa() {
        return hardware;
    }

    @Nullable
    @Override
    public String SHV6Fs4o() {
        return fingerprint;
    }

    @Nullable
    @Override
    public String SzWa2aSt() {
        return device;
    }

    @Nullable
    @Override
    public String T6zqwhxG() {
        return mobileCarrier;
    }

    @Nullable
    @Override
    public String acoggwJu() {
        return product;
    }

    @Nullable
    @Override
    public Integer b2h9WqKA() {
        return sdkVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) o;
            return (sdkVersion == null ? that.b2h9WqKA() == null : sdkVersion.equals(that.b2h9WqKA()))
                    && (model == null ? that.qFOv7pZ6() == null : model.equals(that.qFOv7pZ6()))
                    && (hardware == null ? that.QoW0FpMa() == null : hardware.equals(that.QoW0FpMa()))
                    && (device == null ? that.SzWa2aSt() == null : device.equals(that.SzWa2aSt()))
                    && (product == null ? that.acoggwJu() == null : product.equals(that.acoggwJu()))
                    && (osBuild == null ? that.Ms4VAMPU() == null : osBuild.equals(that.Ms4VAMPU()))
                    && (manufacturer == null ? that.g8uRjFWg() == null : manufacturer.equals(that.g8uRjFWg()))
                    && (fingerprint == null ? that.SHV6Fs4o() == null : fingerprint.equals(that.SHV6Fs4o()))
                    && (locale == null ? that.QmHjeejl() == null : locale.equals(that.QmHjeejl()))
                    && (country == null ? that.MoCLuCHt() == null : country.equals(that.MoCLuCHt()))
                    && (mobileCarrier == null ? that.T6zqwhxG() == null : mobileCarrier.equals(that.T6zqwhxG()))
                    && (applicationBuild == null ? that.hEIhrqqe() == null : applicationBuild.equals(that.hEIhrqqe()));
        }
        return false;
    }

    @Nullable
    @Override
    public String g8uRjFWg() {
        return manufacturer;
    }

    @Nullable
    @Override
    public String hEIhrqqe() {
        return applicationBuild;
    }

    @Override
    public int hashCode() {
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
    public String qFOv7pZ6() {
        return model;
    }

    @Override
    public String toString() {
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
