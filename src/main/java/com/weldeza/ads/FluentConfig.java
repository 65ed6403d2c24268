/*
 * RequestBuilder3 subclass typed on itself, passing host to super.
 */
package com.weldeza.ads;

public class FluentConfig extends RequestBuilder3<FluentConfig> {
	public FluentConfig( ShareResultListener host ) {
		super( host );
	}
	
	}
