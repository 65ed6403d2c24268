package com.weldeza.ads

/**
 * The annotations of a type. Types compare them by reference (TaskUtils.withNewArguments,
 * DelegatingAnnotatedType), so a shared instance means "unchanged".
 */
interface Annotations
