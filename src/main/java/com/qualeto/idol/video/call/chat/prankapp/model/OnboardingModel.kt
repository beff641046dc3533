/*
 * Carries one onboarding page's image, title and description, and can be written to a Parcel and
 * rebuilt from it.
 */
package com.qualeto.idol.video.call.chat.prankapp.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingModel(
    val image: Int,
    val titleText: String,
    val descriptionText: String
):Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: the int first, then the two
     * strings; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * This order must match the Parcel constructor, or the image and text fields are read back
     * wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
        parcel.writeString(titleText)
        parcel.writeString(descriptionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingModel> {
        override fun createFromParcel(parcel: Parcel): OnboardingModel {
            return OnboardingModel(parcel)
        }

        /**
         * Returns an array of nulls of the given size.
         */
        override fun newArray(size: Int): Array<OnboardingModel?> {
            return arrayOfNulls(size)
        }
    }
}
