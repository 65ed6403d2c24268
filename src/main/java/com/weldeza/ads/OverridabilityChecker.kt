/*
 * Extra overridability rule for the reflection resolver, and the BOTH contract applies it to both
 * override checks and conflict checks. For two Owner descriptors with the same name, the verdict
 * depends on whether each is a Java member. Every other case gets UNKNOWN.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition

class OverridabilityChecker : ExternalOverridabilityCondition {

    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: InterceptTarget?
    ): ExternalOverridabilityCondition.Result {
        // Same-named members clash unless both or neither are Java members
        return if (subDescriptor is Owner && superDescriptor is Owner) {
            // Example: two Java members named foo give OVERRIDABLE, one Java and one non-Java foo
            // give INCOMPATIBLE, and foo against bar gives UNKNOWN.
            when {
                subDescriptor.name != superDescriptor.name -> ExternalOverridabilityCondition.Result.UNKNOWN
                subDescriptor.isJavaMember && superDescriptor.isJavaMember -> ExternalOverridabilityCondition.Result.OVERRIDABLE
                subDescriptor.isJavaMember || superDescriptor.isJavaMember -> ExternalOverridabilityCondition.Result.INCOMPATIBLE
                else -> ExternalOverridabilityCondition.Result.UNKNOWN
            }
        } else {
            // Descriptors that are not both Owner get no verdict from this rule.
            ExternalOverridabilityCondition.Result.UNKNOWN
        }
    }

    override fun getContract(): ExternalOverridabilityCondition.Contract =
        ExternalOverridabilityCondition.Contract.BOTH
}
