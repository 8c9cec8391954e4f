// Stand-in for florent37's runtime-permission result: whether the system granted every permission asked.
package com.github.florent37.runtimepermission

class PermissionResult(val isAccepted: Boolean)
