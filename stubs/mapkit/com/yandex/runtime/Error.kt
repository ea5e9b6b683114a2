// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.runtime

/** An error reported to a listener. */
interface Error
