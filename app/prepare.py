#!/usr/bin/env python3
"""Build steps around the compilers.
sources: copies src/main/java and stubs/ (less stubs/server) less the files named in excluded.txt to target/sources,
         runs aapt over src/main/res and the AARs' res/ (R classes and the resource package) and
         writes Robolectric's test_config.properties.
dedupe:  drops what kapt generated again of a class that the first commit holds."""
import glob, os, re, shutil, subprocess, sys

app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
target = os.path.join(app, 'target')
sources = os.path.join(target, 'sources')
# The first commit's generated classes go to their own folder, which kapt does not read: the
# processors make those classes again (javac would call two copies duplicates), and dedupe() then
# keeps the first commit's copies for the compilers.
generated = os.path.join(target, 'sources-generated')
GENERATED = re.compile(r'(_Factory|_MembersInjector|_GeneratedInjector|_HiltModules(_\w+)?|_HiltComponents'
                       r'|_ComponentTreeDeps|_Factory_Impl|_Provide\w*Factory|^DaggerReleaseComponent|^DataBase_Impl)\.java$')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def excluded():
    with open(os.path.join(app, 'excluded.txt')) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith('#')}


def copy_sources():
    skip = excluded()
    shutil.rmtree(sources, ignore_errors=True)
    shutil.rmtree(generated, ignore_errors=True)
    for folder in (os.path.join(root, 'src', 'main', 'java'), os.path.join(root, 'stubs')):
        for dirpath, dirs, files in os.walk(folder):
            if dirpath == os.path.join(root, 'stubs') and 'server' in dirs:
                dirs.remove('server')  # the stub backend is a test source root (app/pom.xml)
            for name in files:
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, folder)
                if rel in skip or not name.endswith(('.java', '.kt')):
                    continue
                dst = os.path.join(generated if GENERATED.search(name) else sources, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def aapt():
    libs = os.path.join(root, 'libs', 'target')
    rjava = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(rjava, ignore_errors=True)
    os.makedirs(rjava)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for res in sorted(glob.glob(os.path.join(libs, 'res', '*', 'res'))):
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    with open(os.path.join(libs, 'packages.txt')) as f:
        packages = [l.strip() for l in f if l.strip()]
    cmd += ['-I', FRAMEWORK, '-J', rjava, '-F', apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n' % (manifest, apk))


def dedupe():
    first = os.path.join(root, 'src', 'main', 'java')
    for kind in ('kapt/compile', 'kaptKotlin/compile'):
        out = os.path.join(target, 'generated-sources', kind)
        for dirpath, _, files in os.walk(out):
            for name in files:
                rel = os.path.relpath(os.path.join(dirpath, name), out)
                stem = os.path.splitext(rel)[0]
                if os.path.exists(os.path.join(first, stem + '.java')) or os.path.exists(os.path.join(first, stem + '.kt')):
                    # kept aside (not compiled) to compare with the first commit's copy
                    aside = os.path.join(target, 'generated-repeats', rel)
                    os.makedirs(os.path.dirname(aside), exist_ok=True)
                    os.replace(os.path.join(dirpath, name), aside)


if sys.argv[1] == 'sources':
    # kapt's stubs and output are made anew by each build; stale ones would be compiled too
    for stale in ('kaptStubs', 'generated-sources/kapt', 'generated-sources/kaptKotlin', 'kapt-sources', 'generated-repeats'):
        shutil.rmtree(os.path.join(target, stale), ignore_errors=True)
    copy_sources()
    aapt()
else:
    dedupe()
