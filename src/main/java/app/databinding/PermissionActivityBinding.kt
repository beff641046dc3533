package app.databinding

/** ResultDispatcher's name for PermissionActivity's binding, which is a PermissionBinding. */
typealias PermissionActivityBinding = PermissionBinding
