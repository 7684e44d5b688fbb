// Stand-in for a Play services API key; it only names the API.
package com.google.android.gms.common.api

class Api<O>(val name: String)
