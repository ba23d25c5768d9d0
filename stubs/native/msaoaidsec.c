/* Stand-in for the MSA OAID SDK's native library libmsaoaidsec.so (GUIDE §4): the SDK itself is
 * not available, so this library is empty; SplashActivity only needs System.loadLibrary to find it. */
