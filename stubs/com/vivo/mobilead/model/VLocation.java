/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.model;

public class VLocation {
}
